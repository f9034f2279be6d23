package unnamed

import android.widget.ImageView
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.LinkAccountInfo
import com.caldavan.tango.manager.UserManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The main account's row (itemType 0). A linked member sees tv_cancel_link on it, to leave the
 * main account's membership.
 */
class LinkAccountFirstProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_link_account_first

    override fun convert(helper: BaseViewHolder, item: Any) {
        val info = item as LinkAccountInfo
        convertAccount(helper, info)
        helper.setGone(R.id.tv_cancel_link, info.user_id == UserManager.instant.userId)
    }
}

/** Avatar, nickname and phone number (or e-mail) of a linked-account row. */
fun convertAccount(helper: BaseViewHolder, info: LinkAccountInfo) {
    GlideEngine.createGlideEngine().loadImage(helper.itemView.context, info.avatar,
        R.drawable.icon_default_avatar, helper.getView<ImageView>(R.id.iv_account_avatar))
    helper.setText(R.id.tv_account_nickname, info.nickname)
        .setText(R.id.tv_account_tel, info.tel ?: info.email)
}
