/*
 * Feeds a grid from a JSON array of obtained achievement objects. Each entry supplies its
 * AchievementId as the item id, its Code and Name as text, and its AchievementCode to pick an icon
 * drawable by name. getView reuses recycled rows through a ViewHolder kept in the view's tag, so
 * child lookups happen once per inflated row.
 */
package com.jaldara.cn.ui.achievements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.google.gson.JsonArray
import com.jaldara.cn.R
import com.fs.starbucks.widget.SBTextView

class AchievementsObtainedAdapter(private val mContext: Context, private val mObtained: JsonArray) :
    BaseAdapter() {

    private val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        return mObtained.size()
    }

    override fun getItem(position: Int): Any {
        return mObtained.get(position).asJsonObject
    }

    override fun getItemId(position: Int): Long {
        // The AchievementId must be present and numeric in every entry, because the grid's item
        // ids come straight from it.
        return mObtained.get(position).asJsonObject.get("AchievementId").asLong
    }


    companion object {
        /**
         * This holder caches the three child views of a row so that a recycled row can skip its
         * findViewById calls.
         */
        private class ViewHolder {
            var image_view: ImageView? = null
            var name_sbtext_view: SBTextView? = null
            var code_sbtext_view: SBTextView? = null
        }
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View
        var vh: ViewHolder
        // A non-null convertView is a row this adapter inflated earlier, so its tag already holds
        // the ViewHolder set in the else branch.
        if (convertView is View) {
            v = convertView
            vh = v.tag as ViewHolder
        } else {
            v = inflater.inflate(R.layout.main_activity_achievements_fragment_item, parent, false) as View
            vh = ViewHolder()
            vh.image_view = v.findViewById<View>(R.id.achievement_icon_image_view) as ImageView
            vh.name_sbtext_view = v.findViewById<View>(R.id.achievement_name_sbtext_view) as SBTextView
            vh.code_sbtext_view = v.findViewById<View>(R.id.achievement_code_sbtext_view) as SBTextView
            v.tag = vh
        }
        val achivement = mObtained.get(position).asJsonObject
        // For example, AchievementCode 12 gives the name "achievements_1_12". The drawable is
        // looked up by that name at runtime, so a drawable of that exact name must exist in the
        // app package.
        val resId = "achievements_1_" + achivement.get("AchievementCode").asInt
        vh.code_sbtext_view!!.text = achivement.get("Code").asString.toString()
        vh.name_sbtext_view!!.text = achivement.get("Name").asString.toString()
        vh.image_view!!.setImageDrawable(mContext.getDrawable(mContext.resources.getIdentifier(resId, "drawable", mContext.packageName)))
        return v
    }
}
