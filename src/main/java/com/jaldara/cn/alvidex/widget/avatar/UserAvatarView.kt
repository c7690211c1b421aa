/*
 * Shows a user's avatar as three stacked images, a border, the picture and a decoration, chosen
 * for one navigation tab. The constructor reads the tab from the avatarPosition attribute and
 * loads the images straight away. userAvatar picks that tab's part of the cached avatar data each
 * time it is read. Missing URLs become empty strings. The border then falls back to a drawable
 * chosen by the session's loyalty tier, and the picture falls back to a default avatar. loadImages
 * is public, so it can be called again to reload from the cache.
 */
package com.jaldara.cn.alvidex.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.MainApplication
import app.avatar.NavTab
import com.jaldara.cn.baselib.user.Avatar
import com.jaldara.cn.baselib.user.CustomerTier
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.custom.CircleImageView
import java.util.Locale

class UserAvatarView : ConstraintLayout {

    /**
     * Inflating attaches the layout to this view. The lazy child lookups resolve on first use in
     * loadImages.
     */
    private val root by lazy { View.inflate(context, R.layout.layout_user_avatar, this) }
    private val borderImageView by lazy { root.findViewById<AppCompatImageView>(R.id.border_image) }
    private val avatarView by lazy { root.findViewById<CircleImageView>(R.id.avatar_image) }
    private val decorateView by lazy { root.findViewById<AppCompatImageView>(R.id.decorate_image) }
    private val app by lazy { MainApplication.getInstance() }

    private var avatarPosition: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView)

        avatarPosition = typedArray.getInt(R.styleable.UserAvatarView_avatarPosition, 0)

        typedArray.recycle()
        loadImages()
    }

    /**
     * Computed on every access, so the three reads in loadImages each go back to the cache.
     */
    private val userAvatar: Avatar? get() {
        val userAvatar = app.cache.userAvatar
        return when(NavTab.fromValue(avatarPosition)) {
            NavTab.HOME -> {
                userAvatar?.home
            }
            NavTab.STAR_WORLD -> {
                userAvatar?.obleTor
            }
            NavTab.ACCOUNT -> {
                userAvatar?.account
            }
        }
    }

    val borderImagePlaceHolder: Int get() {
        // Upper-casing with Locale.ROOT keeps the match against the enum names independent of the
        // device locale.
        val tier = MainApplication.getInstance().session.loyaltyTier.uppercase(Locale.ROOT)
        return when {
            tier == CustomerTier.GOLD.name -> {
                R.drawable.gold_border_image
            }
            tier == CustomerTier.GREEN.name -> {
                R.drawable.green_border_image
            }
            else -> {
                R.drawable.welcome_border_image
            }
        }
    }

    fun loadImages() {
        val borderImageUrl = userAvatar?.borderImageUrl ?: ""
        val avatarUrl = userAvatar?.avatarUrl ?: ""
        val decorateUrl = userAvatar?.decorateUrl ?: ""

        // The decoration layer gets no placeholder or error image.
        app.dataStore.loadString(decorateUrl).into(decorateView)

        app.dataStore.loadString(borderImageUrl).apply {
            errorRes(borderImagePlaceHolder)
            placeholderRes(borderImagePlaceHolder)
        }.into(borderImageView)

        app.dataStore.loadString(avatarUrl).apply {
            errorRes(R.drawable.baseui_default_avatar)
            placeholderRes(R.drawable.baseui_default_avatar)
        }.into(avatarView)
    }

    /**
     * Replaces only the decoration layer. The next loadImages call sets it back to the cached URL.
     */
    fun setDecorateViewImageUrl(url: String) {
        app.dataStore.loadString(url).into(decorateView)
    }
}
