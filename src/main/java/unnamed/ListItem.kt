/*
 * Derives a TypedItem's type from isHeader: headers get -99 and all other items get -100.
 */
package unnamed

interface ListItem : TypedItem {

    val isHeader: Boolean

    override val itemType: Int
        get() = if (isHeader) HEADER_ITEM_TYPE else CONTENT_ITEM_TYPE

    companion object ItemTypes{
        /**
         * 头部item
         */
        const val HEADER_ITEM_TYPE = -99

        /**
         * 内容item
         */
        const val CONTENT_ITEM_TYPE = -100
    }
}
