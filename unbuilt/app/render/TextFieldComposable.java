/*
 * Captures every argument of one of two text-field calls, so the call can be made again later with
 * only a composer. The first constructor fixes kind 0 and stores a PageLoader in config. The
 * second fixes kind 1 and stores an e1.k_2 there. invoke casts config back to the type its kind
 * implies. It then calls TextFields.textFieldWithLoader or textFieldWithConfig with the stored
 * values and the stored bitmasks, each passed through n0.s_2.P.
 */
package app.render;

import kotlin.Unit;
import j6.Function1;
import j6.Function2;
import j6.Function3;
import k6.Lambda;
import y0.Modifier;

public final class TextFieldComposable extends Lambda implements Function2 {
   public final int kind;
   public final ColorObject cursor;
   public final boolean enabled;
   public final boolean readOnly;
   public final app.core.M_2 visualTransformation;
   public final Function1 decorationBox;
   public final a0.m_2 colors;
   public final D0.p_2 textStyle;
   public final boolean singleLine;
   public final int minLines;
   public final int maxLines;
   /**
    * changed and changed2 are stored as given; invoke forces bit 0 on changed before passing it
    * through n0.s_2.P, and passes changed2 through n0.s_2.P unaltered.
    */
   public final int changed;
   public final int changed2;
   /**
    * Passed through to the TextFields call without change.
    */
   public final int flags;
   public final app.core.B_2 value;
   public final Function1 placeholder;
   public final Y0.D_2 interaction;
   public final Function3 innerContent;
   public final Modifier modifier;
   /**
    * Typed Object because it holds a PageLoader for kind 0 and an e1.k_2 for kind 1; each cast in
    * invoke relies on kind matching the constructor used.
    */
   public final Object config;

   /**
    * Parameter order follows textFieldWithLoader; this constructor always sets kind 0.
    */
   public TextFieldComposable(app.core.B_2 value, Function1 placeholder, Modifier modifier, boolean singleLine, boolean enabled, Y0.D_2 interaction, PageLoader config, ColorObject cursor, boolean readOnly, int minLines, int maxLines, app.core.M_2 visualTransformation, Function1 decorationBox, a0.m_2 colors, D0.p_2 textStyle, Function3 innerContent, int changed, int changed2, int flags) {
      super(2);
      this.kind = 0;
      this.value = value;
      this.placeholder = placeholder;
      this.modifier = modifier;
      this.singleLine = singleLine;
      this.enabled = enabled;
      this.interaction = interaction;
      this.cursor = cursor;
      this.readOnly = readOnly;
      this.config = config;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.visualTransformation = visualTransformation;
      this.decorationBox = decorationBox;
      this.colors = colors;
      this.textStyle = textStyle;
      this.innerContent = innerContent;
      this.changed = changed;
      this.changed2 = changed2;
      this.flags = flags;
   }

   /**
    * Parameter order follows textFieldWithConfig, which differs from the first constructor; this
    * constructor always sets kind 1.
    */
   public TextFieldComposable(app.core.B_2 value, Function1 placeholder, Modifier modifier, Y0.D_2 interaction, app.core.M_2 visualTransformation, Function1 decorationBox, a0.m_2 colors, D0.p_2 textStyle, boolean singleLine, int minLines, int maxLines, e1.k_2 config, ColorObject cursor, boolean enabled, boolean readOnly, Function3 innerContent, int changed, int changed2, int flags) {
      super(2);
      this.kind = 1;
      this.value = value;
      this.placeholder = placeholder;
      this.modifier = modifier;
      this.interaction = interaction;
      this.visualTransformation = visualTransformation;
      this.decorationBox = decorationBox;
      this.colors = colors;
      this.textStyle = textStyle;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.config = config;
      this.cursor = cursor;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.innerContent = innerContent;
      this.changed = changed;
      this.changed2 = changed2;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArgument, Object changedArgument) {
      n0.r_2 composer = (n0.r_2)composerArgument;
      switch(this.kind) {
      case 0: {
         ((Number)changedArgument).intValue();
         // Bit 0 is set before P, so a stored changed of 6 becomes 7.
         int updatedChanged = n0.s_2.P(this.changed | 1);
         int updatedChanged2 = n0.s_2.P(this.changed2);
         D0.p_2 style = this.textStyle;
         Function3 content = this.innerContent;
         // Kind 0 only comes from the first constructor, so config holds the PageLoader that
         // constructor stored.
         TextFields.textFieldWithLoader(this.value, this.placeholder, this.modifier, this.singleLine, this.enabled, this.interaction, (PageLoader)this.config, this.cursor, this.readOnly, this.minLines, this.maxLines, this.visualTransformation, this.decorationBox, this.colors, style, content, composer, updatedChanged, updatedChanged2, this.flags);
         return Unit.INSTANCE;
      }
      default: {
         ((Number)changedArgument).intValue();
         // Same masking as kind 0: bit 0 is forced on changed, and changed2 is used as stored.
         int updatedChanged = n0.s_2.P(this.changed | 1);
         int updatedChanged2 = n0.s_2.P(this.changed2);
         boolean isReadOnly = this.readOnly;
         Function3 content = this.innerContent;
         // Kind 1 only comes from the second constructor, so the e1.k_2 cast matches what was
         // stored.
         TextFields.textFieldWithConfig(this.value, this.placeholder, this.modifier, this.interaction, this.visualTransformation, this.decorationBox, this.colors, this.textStyle, this.singleLine, this.minLines, this.maxLines, (e1.k_2)this.config, this.cursor, this.enabled, isReadOnly, content, composer, updatedChanged, updatedChanged2, this.flags);
         return Unit.INSTANCE;
      }
      }
   }
}
