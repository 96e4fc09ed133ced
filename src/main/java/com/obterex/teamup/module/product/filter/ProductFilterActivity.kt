/*
 * Shows a filter screen for a game's products: gender tags, level tags and a price range slider.
 * All of them are built once the presenter returns the game's metadata through showGameLevel. Tag
 * and slider callbacks keep the chosen gender, level names and price pair in fields. Nothing is
 * sent until OK is pressed, which packs them into a result intent and closes. initData starts the
 * load with the game id passed in, so the options appear only after that request succeeds. Cancel
 * closes without setting a result.
 */
package com.obterex.teamup.module.product.filter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.databinding.ActivityProductFilterLayoutBinding
import com.obterex.teamup.module.master.bean.GameLevelList
import com.obterex.teamup.module.master.bean.SkillMetaInfo
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/product/filter")
class ProductFilterActivity : BaseInjectActivity<IProductFilterPresenter, ActivityProductFilterLayoutBinding>(), IProductFilterView {

    /**
     * Stays "All" until a gender tag is picked, and returns to "All" when every gender tag is
     * cleared.
     */
    private var genderFilter = "All"
    /**
     * Names of the selected levels, rebuilt whole on each selection change.
     */
    private var levelFilter = arrayListOf<String>()
    /**
     * Left and right slider values, set only once the slider reports a change; hence the
     * initialization check on OK.
     */
    private lateinit var price: Array<Float>

    override fun initViews() {
        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(rangeSeekBar: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Replaces the pair on each change; isFromUser is ignored, so any reported change
                // counts.
                price = arrayOf(leftValue,rightValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        binding.cancel.setOnClickListener { finish() }
        binding.ok.setOnClickListener {
            val intent = Intent().apply {
                putExtra("gender_filter",genderFilter)
                putExtra("level_filter",levelFilter)
                // If the slider never reported a change, the price extra is left out, and the
                // receiver sees no price entry at all.
                if (::price.isInitialized) putExtra(ConstantsIntent.intent_skill_filter_price,price)
            }
            // Hands the filters back to whichever screen started this one for a result.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun showGameLevel(bean: SkillMetaInfo) {
        binding.gender.adapter = FlowTabAdapter(bean.data.sex)
        binding.gender.setOnSelectListener { selectPosSet->
            genderFilter = "All"
            // Only one gender is kept: the last position iterated overwrites any earlier one.
            selectPosSet.forEach {
                genderFilter = bean.data.sex[it]
            }
        }
        binding.level.adapter = GameLevelTabAdapter(bean.data.gameLevelList)
        // Each callback gives the levels of all the selected positions.
        binding.level.setOnSelectListener { selectPosSet->
            levelFilter.clear()
            selectPosSet.forEach {
                levelFilter.add(bean.data.gameLevelList[it].gameLevel)
            }
        }
        // Tick labels are the raw price strings, shown as they are.
        binding.rangeSeekBar.setTickMarkTextArray(bean.data.salesPrice.toTypedArray())
        // Bounds: the first price label, and the ASCII digits of the last price label
        binding.rangeSeekBar.setRange(
            bean.data.salesPrice[0].toFloat(),
            bean.data.salesPrice.last().fold(StringBuilder()) { sb, c ->
                if (c in '0'..'9') sb.append(c)
                sb
            }.toString().toFloat()
        )
        // Both thumbs start at the ends, so the first selection spans the whole range; for
        // example, labels "0", "50", "200+" give range and progress from 0 to 200.
        binding.rangeSeekBar.setProgress(
            bean.data.salesPrice[0].toFloat(),
            bean.data.salesPrice.last().fold(StringBuilder()) { sb, c ->
                if (c in '0'..'9') sb.append(c)
                sb
            }.toString().toFloat()
        )
    }

    override fun initData() {
        // A missing game id falls back to 0 and is still requested.
        mPresenter?.getGameInfo(intent.getIntExtra("skill_game_id",0))
    }

    override fun getLayoutBinding(): ActivityProductFilterLayoutBinding = ActivityProductFilterLayoutBinding.inflate(layoutInflater)

    /**
     * Renders the sex strings as tags; selection only recolors the text, white when selected and
     * color_333333 otherwise.
     */
    inner class FlowTabAdapter(list: List<String>) : TagAdapter<String>(list) {
        override fun onSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(resources.getColor(R.color.white))
        }

        override fun unSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(resources.getColor(R.color.color_333333))
        }

        override fun getView(parent: FlowLayout?, position: Int, t: String): View {
            // Inflated against the parent without attaching, since the flow layout adds the
            // returned view itself.
            val tv = LayoutInflater.from(baseContext).inflate(R.layout.flowlayout_item_layout, parent, false) as TextView
            tv.text = t
            return tv
        }
    }

    inner class GameLevelTabAdapter(list: List<GameLevelList>) : TagAdapter<GameLevelList>(list) {
        override fun onSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(resources.getColor(R.color.white))
        }

        override fun unSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(resources.getColor(R.color.color_333333))
        }

        override fun getView(parent: FlowLayout?, position: Int, t: GameLevelList): View {
            val tv = LayoutInflater.from(baseContext).inflate(R.layout.flowlayout_item_layout, parent, false) as TextView
            // Shows the display string while levelFilter records gameLevel, so the labels and the
            // submitted values can differ.
            tv.text = t.gameLevelString
            return tv
        }
    }
}
