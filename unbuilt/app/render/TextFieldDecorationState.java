/*
 * Holds a B0.d_2 whose Z field carries the current TextFieldState. From it, the constructor builds
 * a modifier chained with DecorationLambda kinds 2 and 0, and an observer modifier tied to the
 * state's content. updateState swaps in a new TextFieldState only when it differs by reference. It
 * then sets k0 to Unit and rebuilds the observer modifier for the new content.
 */
package app.render;

import kotlin.Unit;
import y0.Modifier;

public final class TextFieldDecorationState implements n0.f0_2 {
   public final B0.d_2 state;
   public final W.c modifierChain;
   public final Modifier modifier;
   public Modifier observerModifier;
   public Modifier focusModifier;

   public TextFieldDecorationState(B0.d_2 state) {
      this.state = state;
      this.modifierChain = new W.c(this);
      y0.j_2 companion = y0.j_2.X;
      this.modifier = W5.D_2.D(androidx.compose.ui.draw.a_2.a(androidx.compose.ui.graphics.a_2.b(companion, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 131071), new DecorationLambda(this, 2)), new DecorationLambda(this, 0));
      Y0.e_2 content = ((TextFieldState)state.Z).content;
      this.observerModifier = Z4.b_2.N(companion, false, new a7.c(content, 19, this));
      this.focusModifier = companion;
   }

   @Override
   public final void U() {
      this.state.getClass();
   }

   public final void updateState(TextFieldState textFieldState) {
      B0.d_2 current = this.state;
      // The comparison is by reference, so an equal but distinct TextFieldState still triggers the
      // update.
      if((TextFieldState)current.Z != textFieldState) {
         Unit unit = Unit.INSTANCE;
         ((n0.S_2)current.k0).setValue(unit);
         current.Z = textFieldState;
         // Rebuilt so the observer follows the new state's content rather than the old one.
         this.observerModifier = Z4.b_2.N(y0.j_2.X, false, new a7.c(textFieldState.content, 19, this));
      }

   }

   @Override
   public final void t() {
   }

   @Override
   public final void z() {
      this.state.getClass();
   }
}
