/*
 * Supplies a grid with achievement cells taken from a JSON array of objects. The constructor tags
 * every element with an "obtained" flag by looking up its AchievementId in the optional
 * obtained-id array. This changes the caller's JSON objects in place. getView then combines that
 * flag and AchievementCode into a drawable name, and shows the Code and Name text. Rows are
 * recycled through a holder kept in each view's tag.
 */
package com.jaldara.cn.ui.achievements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.fs.starbucks.widget.SBTextView

/**
 * A null mObtained means no achievement counts as obtained.
 */
class AchievementsAllAdapter(context: Context,
                             private val mAll: JsonArray,
                             private val mObtained: IntArray? = null): BaseAdapter() {
    private val mContext: Context = context
    private val inflater: LayoutInflater

    companion object {
        /**
         * Caches the three child views so findViewById runs only once per inflated row.
         */
        private class ViewHolder {
            var image_view: ImageView? = null
            var name_sbtext_view: SBTextView? = null
            var code_sbtext_view: SBTextView? = null
        }
    }

    init {
        inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Tag each achievement with whether the user has obtained it
        for (element in mAll) {
            // Every element must be a JSON object or asJsonObject throws; addProperty replaces any
            // earlier "obtained" value.
            if (isObtained(element.asJsonObject)) {
                element.asJsonObject.addProperty("obtained", true)
            } else {
                element.asJsonObject.addProperty("obtained", false)
            }
        }
    }

    override fun getCount(): Int {
        return mAll.size()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view: View
        val vh: ViewHolder
        // A recycled view already carries the holder set when it was inflated below.
        if (convertView != null) {
            view = convertView
            vh = view.tag as ViewHolder
        } else {
            view = inflater.inflate(R.layout.main_activity_achievements_fragment_item, parent, false)!!

            vh = ViewHolder()
            vh.image_view = view.findViewById<View>(R.id.achievement_icon_image_view) as ImageView
            vh.name_sbtext_view = view.findViewById<View>(R.id.achievement_name_sbtext_view) as SBTextView
            vh.code_sbtext_view = view.findViewById<View>(R.id.achievement_code_sbtext_view) as SBTextView

            view.tag = vh
        }

        val achievement = mAll.get(position).getAsJsonObject()

        // For example, AchievementCode 7 gives "achievements_1_7" when obtained and
        // "achievements_0_7" otherwise.
        val resourceImage: String
        if (achievement.get("obtained").asBoolean) {
            resourceImage = "achievements_1_" + achievement.get("AchievementCode").asInt
        } else {
            resourceImage = "achievements_0_" + achievement.get("AchievementCode").asInt
        }

        vh.code_sbtext_view!!.setText(achievement.get("Code").asString)
        vh.name_sbtext_view!!.setText(achievement.get("Name").asString)
        // If no drawable has that name, getIdentifier returns 0, and getDrawable throws for that
        // id.
        vh.image_view!!.setImageDrawable(mContext.resources.getDrawable(mContext.resources.getIdentifier(resourceImage, "drawable", mContext.packageName)))

        return view
    }

    override fun getItem(position: Int): Any {
        return mAll.get(position).getAsJsonObject()
    }

    override fun getItemId(position: Int): Long {
        // The row id is the element's AchievementId, so that field must be numeric.
        return mAll.get(position).getAsJsonObject().get("AchievementId").asLong
    }

    private fun isObtained(achievement: JsonObject): Boolean {
        // Checks the array by linear scan; a null array yields false.
        return mObtained?.contains(achievement.get("AchievementId").asInt) ?: false
    }
}
