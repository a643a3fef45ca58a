/*
 * Callback contract; onCancel, onDragStart, onDrag and onDragEnd are called by lambdas here.
 */
package app.render;

public interface TextFieldCallbacks {
   void onCancel();

   void onHover();

   void onDragStart(long offset);

   void onDragEnd();

   void onDragCancel();

   void onDrag(long offset);
}
