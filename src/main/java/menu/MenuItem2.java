/*
 * Mutable value holder pairing a menu name with an icon int, with equals and hashCode based on
 * both fields, so two items with the same name and icon compare equal.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
   /**
    * Public and mutable; changing it after the item is in a HashSet or used as a HashMap key
    * changes its hash and lookups then miss it.
    */
   public String menuName;
   public int menuIcon;

   public MenuItem2(String menuName, int menuIcon) {
      super();
      this.menuName = menuName;
      this.menuIcon = menuIcon;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MenuItem(menuName=");
      builder.append(this.menuName);
      builder.append(", menuIcon=");
      builder.append(this.menuIcon);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // Needs a non-null menuName, since its hashCode is called directly. Example: name "a" (hash
      // 97) and icon 5 give 97 * 31 + 5 = 3012.
      return this.menuName.hashCode() * 31 + Integer.hashCode(this.menuIcon);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MenuItem2)) {
         return false;
      } else {
         MenuItem2 item = (MenuItem2)other;
         // areEqual is null-safe, so two items whose names are both null still reach the icon
         // comparison.
         if (!Intrinsics.areEqual(this.menuName, item.menuName)) {
            return false;
         } else {
            return this.menuIcon == item.menuIcon;
         }
      }
   }
}
