/*
 * Renders one page of the intro overlay. newInstance stores the step in the argument bundle, and
 * onAttach reads it back and takes the host SvcLandingMainActivity. onCreateView then picks the
 * image and text for that step. Because the step lives in the arguments, it is restored when the
 * framework recreates the fragment.
 */
package com.jaldara.cn.ui.svc

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jaldara.cn.R

class SvcLandingIntroOverlayPagerFragment : Fragment()
{
  private var mStep: Int = 0;
  private lateinit var mSvcLMA : SvcLandingMainActivity;

  companion object
  {
    @JvmStatic
    fun newInstance(step: Int): SvcLandingIntroOverlayPagerFragment
    {
      val args = Bundle();
      args.putInt("step", step);
      val frag = SvcLandingIntroOverlayPagerFragment();
      frag.setArguments(args);
      return frag;
    }
  }
  /* Public */
  override fun onAttach(context: Context)
  {
    super.onAttach(context);
    // Throws if the fragment was built without newInstance, since getArguments() is then null.
    mStep = getArguments()!!.getInt("step");
    // Throws ClassCastException if any other activity hosts this page.
    mSvcLMA = (getActivity() as SvcLandingMainActivity);
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {
    val root = inflater.inflate(R.layout.svc_intro_overlay_pager_fragment, container, false)!!;
    val introImg = root.findViewById<View>(R.id.intro_image_view) as ImageView;
    val introText = root.findViewById<View>(R.id.intro_text_view) as TextView;

    // A step other than 0, 1 or 2 matches no branch and leaves the layout's own image and text.
    when(mStep) {
      0 -> {
        introImg.setImageResource(R.drawable.svc_intro_img_0);
        introText.setText(mSvcLMA.getString(R.string.svc_intro_text_0));
      }
      1 -> {
        introImg.setImageResource(R.drawable.svc_intro_img_1);
        introText.setText(mSvcLMA.getString(R.string.svc_intro_text_1));
      }
      2 -> {
        introImg.setImageResource(R.drawable.svc_intro_img_2);
        introText.setText(mSvcLMA.getString(R.string.svc_intro_text_2));
      }
    }
    return root;
  }
}
