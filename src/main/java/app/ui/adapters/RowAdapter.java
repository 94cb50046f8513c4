package app.ui.adapters;

import android.content.Context;

import java.util.ArrayList;

/** The auction rows adapter: {@link OpponentAdapter} under the name the auction screens use. */
public class RowAdapter extends OpponentAdapter {
   /** The last bidders of a running auction. */
   public RowAdapter(Context context, ArrayList items) {
      super(context, items);
   }

   /** The auction history of the signed-in user {@code userName}. */
   public RowAdapter(ArrayList items, String userName) {
      super(items, userName);
   }
}
