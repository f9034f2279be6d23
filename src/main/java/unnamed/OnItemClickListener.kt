package unnamed

/** Told which item of a list was tapped. */
interface OnItemClickListener<T> {
    fun onRvItemClick(t: T?)
}
