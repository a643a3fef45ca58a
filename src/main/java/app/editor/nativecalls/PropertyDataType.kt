package app.editor.nativecalls

/**
 * Type of an engine setting; EditorNativeApi.getSettingType reports its ordinal.
 */
enum class PropertyDataType {
    Boolean,
    Int,
    Float,
    String,
    Color,
    Enum,
}
