/*
 * Lists a product's specifications, each with a four-column grid of values through an inner
 * SkuAdapter. A tap on a value highlights it in its grid, records it in mSelectedSpecifications
 * under the specification's id, and passes the whole map to listener.
 */
package com.caldavan.tango.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.GoodSpecification
import com.caldavan.tango.entity.mall.SpecValue
import com.caldavan.tango.widget.GridSpacingItemDecoration

@StabilityInferred(parameters = 0)
class SpecificationsAdapter(listener: (HashMap<Int, SpecValue>) -> Unit) : BaseQuickAdapter<GoodSpecification, BaseViewHolder>(R.layout.item_specifications) {

    var listener = listener

    /**
     * Holds one chosen value per spec_id, so a new choice in the same specification overwrites the
     * old one; the same map instance goes to the listener each time.
     */
    var mSelectedSpecifications = HashMap<Int, SpecValue>()

    override fun convert(holder: BaseViewHolder, item: GoodSpecification) {
        val skuRV = holder.getView<RecyclerView>(R.id.rv_sku)
        skuRV.layoutManager = GridLayoutManager(context, 4)
        // Rows are recycled, so the grid spacing is added only once per view.
        if (skuRV.itemDecorationCount == 0) {
            skuRV.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(6f), true))
        }

        val skuAdapter = SkuAdapter()
        skuRV.adapter = skuAdapter

        skuAdapter.setList(item.spec_values)

        skuAdapter.setOnItemClickListener { adapter, view, position ->
            skuAdapter.mCurrentSpecPosition = position
            skuAdapter.notifyDataSetChanged()

            val spec_value = adapter.data[position] as SpecValue
            // The tapped value object itself is given the parent's spec_name, so the listener can
            // label it without looking up the specification.
            spec_value.spec_name = item.spec_name

            mSelectedSpecifications[item.spec_id] = spec_value

            listener(mSelectedSpecifications)
        }


    }
}
