/*
 * Layout that shows a title across two text labels with optional tags, so that a title too long
 * for the primary label's first line continues in the secondary label. setLabels fills both labels
 * with the full title and sets the tags, then posts updateTruncation, which measures the laid-out
 * lines and decides which label keeps which part.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.util2.isNotEmptyString
import app.drarovan.databinding.TagPairBinding
import com.jaldara.cn.drarovan.R

class SbuxTitleLabels(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  val binding: TagPairBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    R.layout.drarovan_layout_title_labels,
    this,
    true
  )

  fun setLabels(primaryTitle: String?, primaryTag: String?, secondaryTag: String?) {
    // Both labels start invisible and are shown only at the end of updateTruncation; if that call
    // throws, runCatching drops the error and the secondary label stays invisible.
    binding.primaryLabel.visibility = View.INVISIBLE
    binding.secondaryLabel.visibility = View.INVISIBLE
    binding.primaryLabel.text = primaryTitle
    binding.secondaryLabel.text = primaryTitle

    (primaryTag?.takeIf { it.isNotEmptyString() }).let {
      if (it == null) {
        binding.primaryTag.visibility = View.GONE
      } else {
        binding.primaryTag.visibility = View.VISIBLE
        binding.primaryTag.text = it
      }
    }

    (secondaryTag?.takeIf { it.isNotEmptyString() }).let {
      if (it == null) {
        binding.secondaryTag.visibility = View.GONE
      } else {
        binding.secondaryTag.visibility = View.VISIBLE
        binding.secondaryTag.text = it
      }
    }

    // Posting defers the measurement until after the pending layout pass, when each label's layout
    // holds its line breaks.
    binding.secondaryLabel.post { runCatching { updateTruncation(binding, primaryTitle) } }

  }

  companion object {
    // Shows the part of the title that does not fit on the first label's line in the second label.
    fun updateTruncation(binding: TagPairBinding, title: String?) {
      // Example: for a 20-character title whose primary first line shows 12 characters,
      // primaryString is the first 12; if the secondary label cannot hold all 20, the last branch
      // gives it the remaining 8. A null title makes both prefixes null and equal to it, so the
      // first branch hides the primary label.
      val lineVisibleEnd = binding.primaryLabel.layout.getLineVisibleEnd(0)
      val primaryString = title?.substring(0, lineVisibleEnd)

      val secondaryString = binding.secondaryLabel.layout.let {
        val secondaryEnd = it.getLineEnd(0) - it.getEllipsisCount(0)
        title?.substring(0, secondaryEnd)
      }

      when {
        title == primaryString && title == secondaryString -> {
          binding.primaryLabel.visibility = View.GONE
        }
        title == primaryString && title != secondaryString -> {
          binding.primaryLabel.visibility = View.VISIBLE
          binding.secondaryLabel.text = ""
        }
        title != primaryString -> {
          binding.primaryLabel.visibility = View.VISIBLE
          binding.secondaryLabel.text = title?.removePrefix(primaryString ?: "")
        }
      }
      binding.secondaryLabel.visibility = View.VISIBLE
    }
  }

}
