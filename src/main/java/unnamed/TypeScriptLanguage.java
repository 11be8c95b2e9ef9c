/*
 * Language definition that names itself TypeScript and adds two keywords to those of the base
 * script language.
 */
package unnamed;

public final class TypeScriptLanguage extends ScriptLanguage {
   @Override
   public final String getName() {
      return "TypeScript";
   }

   // The base keywords followed by the TypeScript-only ones
   @Override
   public final String[] getKeywords() {
      // Copies the first 63 base keywords, then places the two extras at indexes 63 and 64.
      String[] strArr = super.getKeywords();
      String[] strArr2 = {"declare", "module"};
      String[] strArr3 = new String[65];
      System.arraycopy(strArr, 0, strArr3, 0, 63);
      System.arraycopy(strArr2, 0, strArr3, 63, 2);
      return strArr3;
   }
}
