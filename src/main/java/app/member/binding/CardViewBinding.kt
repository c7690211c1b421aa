/*
 * Static helpers, marked @JvmStatic so generated binding code can call them, push model data into
 * image, text and button views. Each helper works on its own and keeps no state between calls.
 * Images load through Glide. The title helpers toggle visibility and underline the text. The
 * button helper recolors a shape background.
 */
package app.member.binding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.data.model.CommonTabModel
import com.jaldara.cn.account.revamp.member.data.model.StarCardModel
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import app.giftcard.cache.GiftCardRepository
import member.benefits.tracking.MemberStarTextBuilder
import app.util2.isNotEmptyString

object CardViewBinding {

    @JvmStatic
    fun loadImage(imgView: AppCompatImageView, s: String?) {
        // A null URL leaves the view's current image in place rather than clearing it.
        s?.let {
            Glide.with(imgView.context)
                .load(s)
                .into(imgView)
        }
    }

    @JvmStatic
    fun bindMsrTitle(textView: AppCompatTextView, tabBean: StarCardModel?) {
        tabBean ?: return
        // The title shows only when the user holds at least one card that is neither virtual nor
        // obsolete, read from the repository at bind time.
        val hasCard = GiftCardRepository.getActiveMsrCards().any {
            !it.isVirtualMsrCard() && it.cardStatus != MsrCardModel.MSR_CARD_STATUS_OBSOLETE
        }
        if (!tabBean.title.isNullOrBlank() && tabBean.enable == true && hasCard) {
            textView.visibility = View.VISIBLE
            textView.text = tabBean.title
            // Assigning flags replaces every existing paint flag, so anti-aliasing has to be set
            // again on the next line.
            textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            textView.paint.isAntiAlias = true
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun bindTabText(textView: AppCompatTextView, tabBean: CommonTabModel?) {
        tabBean ?: return
        textView.text = MemberStarTextBuilder.buildTierText(textView.context, tabBean)
    }

    @JvmStatic
    fun bindTitle(textView: AppCompatTextView, s: String?) {
        s ?: return
        if (s.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = s
            textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            textView.paint.isAntiAlias = true
        }
    }

    @JvmStatic
    fun bindButtonColor(button: AppCompatButton, colorStr: String?) {
        // An empty or missing string falls back to the gold color resource; a non-empty one must
        // be in a form Color.parseColor accepts.
        val color = if (colorStr.isNotEmptyString()) {
            Color.parseColor(colorStr!!)
        } else {
            button.context.getColor(R.color.appres_rewards_gold)
        }
        button.background?.let {
            if (it is GradientDrawable) {
                it.setColor(color)
            }
        }
    }
}
