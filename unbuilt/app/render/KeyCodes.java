/*
 * Precomputes twenty-four long constants, each produced by z.f.j from an int literal. Each field
 * name carries the int it was built from, so keyCode29 holds z.f.j(29).
 */
package app.render;

public abstract class KeyCodes {
   /**
    * Fields initialize once, at class initialization, in declaration order. That order is not
    * numeric: keyCode53 is computed before keyCode52.
    */
   public static final long keyCode29 = z.f.j(29);
   public static final long keyCode31 = z.f.j(31);
   public static final long keyCode36 = z.f.j(36);
   public static final long keyCode50 = z.f.j(50);
   public static final long keyCode53 = z.f.j(53);
   public static final long keyCode52 = z.f.j(52);
   public static final long keyCode54 = z.f.j(54);
   public static final long keyCode73 = z.f.j(73);
   public static final long keyCode21 = z.f.j(21);
   public static final long keyCode22 = z.f.j(22);
   public static final long keyCode19 = z.f.j(19);
   public static final long keyCode20 = z.f.j(20);
   public static final long keyCode92 = z.f.j(92);
   public static final long keyCode93 = z.f.j(93);
   public static final long keyCode122 = z.f.j(122);
   public static final long keyCode123 = z.f.j(123);
   public static final long keyCode124 = z.f.j(124);
   public static final long keyCode66 = z.f.j(66);
   public static final long keyCode67 = z.f.j(67);
   public static final long keyCode112 = z.f.j(112);
   public static final long keyCode279 = z.f.j(279);
   public static final long keyCode277 = z.f.j(277);
   public static final long keyCode278 = z.f.j(278);
   public static final long keyCode61 = z.f.j(61);
}
