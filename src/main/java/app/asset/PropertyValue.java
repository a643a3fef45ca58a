package app.asset;

/**
 * A typed engine setting, keypath and value: BooleanProperty, IntProperty, FloatProperty,
 * StringProperty, ColorProperty or EnumProperty. An export copies the settings of one engine to
 * another through this type.
 */
public interface PropertyValue {
}
