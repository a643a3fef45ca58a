/*
 * Returns a value taken from Y, chosen by the kind fixed at construction.
 */
package app.editor.state;

public final class DisplayNameProvider extends k6.o_2 {
  public final int kind;

  /**
   * i and the other arguments go to the superclass, while i2 is kept as kind for f.
   */
  public DisplayNameProvider(int i, int i2, Class cls, Object obj, String str, String str2) {
    super(obj, cls, str, str2, i);
    this.kind = i2;
  }

  // Several property references share this class; kind selects which one is read.
  @Override
  public final Object f() {
    // Kinds 0 to 8 all cast Y to EditorViewModel and return its engine, so Y must be one for those
    // kinds; any other kind returns Y's simple class name without a cast.
    switch (this.kind) {
      case 0:
        return ((EditorViewModel) this.Y).engine;
      case 1:
        return ((EditorViewModel) this.Y).engine;
      case 2:
        return ((EditorViewModel) this.Y).engine;
      case 3:
        return ((EditorViewModel) this.Y).engine;
      case 4:
        return ((EditorViewModel) this.Y).engine;
      case 5:
        return ((EditorViewModel) this.Y).engine;
      case 6:
        return ((EditorViewModel) this.Y).engine;
      case 7:
        return ((EditorViewModel) this.Y).engine;
      case 8:
        return ((EditorViewModel) this.Y).engine;
      default:
        return this.Y.getClass().getSimpleName();
    }
  }
}
