package unnamed

/**
 * 表示文本值的密封类实现。
 *
 * @property value 文本字符串值。
 */
class TextValue(val value: String) : SealedValue()
