package app.annotations;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/** Gives Gson the JSON name that {@link FieldAlias} sets on a field. */
public final class FieldAliasNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
        FieldAlias alias = field.getAnnotation(FieldAlias.class);
        return alias != null ? alias.value() : field.getName();
    }
}
