/*
 * Shows a full-screen, horizontally paging image viewer that is the target of a shared-element
 * transition. initView reads the AlbumBean list and starting index from the intent, snaps one
 * image per page and tracks the shown index in currentPosition. Each image that finishes loading
 * starts the postponed enter transition, and tapping an image acts as back. If the user paged
 * away, onBackPressed remaps the shared element to the image now shown. finishAfterTransition then
 * returns the new index, or -1 if it is unchanged.
 */
package com.caldavan.tango.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.AlbumBean
import kotlinx.android.synthetic.main.activity_picture.*

class PictureActivity : AppCompatActivity() {

    // Intent keys: imgKey holds the parcelable album list, imgPosition the starting index,
    // imgCurrentPosition the index returned as the result.
    companion object {
        const val imgKey = "IMG_KEY"
        const val imgPosition = "IMG_POSITION"
        const val imgCurrentPosition = "IMG_CURRENT_POSITION"
    }

    // Stays null when the intent has no list; then no layout manager or adapter is set and the
    // viewer is empty.
    private var albumList: ArrayList<AlbumBean>? = null
    // Index the viewer opened at; compared with currentPosition to decide both the result and
    // whether to remap the return transition.
    private var initialPosition = 0
    private var currentPosition = 0
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: PictureAdapter? = null

    private fun initView() {
        BarUtils.setStatusBarColor(this, Color.BLACK)
        BarUtils.setStatusBarLightMode(this, false)
        albumList = intent.getParcelableArrayListExtra(imgKey)
        initialPosition = intent.getIntExtra(imgPosition, 0)
        currentPosition = initialPosition
        snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager?,
                velocityX: Int,
                velocityY: Int
            ): Int {
                // Records a fling's target before scrolling ends; NO_POSITION is ignored so a
                // failed lookup keeps the last known index.
                val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if (position != RecyclerView.NO_POSITION)
                    currentPosition = position
                return position
            }
        }
        snapHelper?.attachToRecyclerView(rv_preview)
        rv_preview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Covers slow drags that settle without a fling: once idle, the snapped view's
                // adapter position becomes current.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager ?: return
                    snapHelper?.findSnapView(lm)?.let { currentPosition = lm.getPosition(it) }
                }
            }
        })
        albumList?.let { list->
            adapter = PictureAdapter(list)
            rv_preview.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            rv_preview.adapter = adapter
            // Jumps straight to the opened image, e.g. index 3 shows item 3 with no scroll
            // animation.
            rv_preview.scrollToPosition(initialPosition)
        }
    }

    // Inner so it can call the activity's onBackPressed and reach the activity for the Glide
    // listener.
    inner class PictureAdapter(val list: ArrayList<AlbumBean>) :
        BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_picture, list) {
        override fun convert(holder: BaseViewHolder, item: AlbumBean) {
            // Each bind loads the picture with a placeholder and attaches a listener that releases
            // the postponed transition.
            val view = holder.getView<ImageView>(R.id.iv_picture)
            //加载图片
            Glide.with(context).load(item.picPath)
                .placeholder(R.mipmap.ic_goods_default)
                .listener(PostponedTransitionListener(this@PictureActivity))
                .into(view)
            // Tapping the image closes the viewer through the same back path.
            view.setOnClickListener {
                onBackPressed()
            }
        }

        inner class PostponedTransitionListener(private val activity: PictureActivity) :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Runs for every image that becomes ready, not only the first; returning false
                // lets Glide still set the drawable.
                activity.startPostponedEnterTransition()
                return false
            }
        }
    }


    override fun finishAfterTransition() {
        val intent = Intent().apply {
            // Example: opened at 2 and paged to 5 returns 5; paged back to 2 returns -1.
            if(initialPosition == currentPosition)
                putExtra(imgCurrentPosition,-1)
            else
                putExtra(imgCurrentPosition,currentPosition)
        }
        // The result is set before super so it is attached when the activity finishes.
        setResult(RESULT_OK,intent)
        super.finishAfterTransition()
    }

    override fun onBackPressed() {
        if(initialPosition != currentPosition){
            // Null if the current item's view is not bound; the callback then only clears the
            // maps.
            val view = adapter?.getViewByPosition(currentPosition,R.id.iv_picture)
            ActivityCompat.setEnterSharedElementCallback(this,object : SharedElementCallback(){
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    // Clearing drops the default mapping, so only the visible image, keyed by its
                    // transition name, animates back; the !! means that view must have a
                    // transition name.
                    names.clear()
                    sharedElements.clear()
                    view?.let {
                        val url = ViewCompat.getTransitionName(it)
                        names.add(url!!)
                        sharedElements.put(ViewCompat.getTransitionName(it)!!,it)
                    }
                }
            })
        }
        // Default back handling finishes through finishAfterTransition, which sets the result
        // above.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView touches the synthetic rv_preview.
        setContentView(R.layout.activity_picture)
        initView()
    }
}
