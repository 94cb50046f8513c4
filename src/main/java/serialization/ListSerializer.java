package serialization;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class ListSerializer implements JsonSerializer {
  // An empty or missing list is written as null, not as an empty array.
  @Override
  public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
    List list = (List) value;
    JsonArray jsonArray = null;
    if (list != null && !list.isEmpty()) {
      jsonArray = new JsonArray();
      for (Object element : list) {
        // Without a context each element becomes JSON null, so the array still has one entry per
        // list element.
        jsonArray.add(context == null ? null : context.serialize(element));
      }
    }
    return jsonArray;

  }
}
