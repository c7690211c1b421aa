/*
 * Shows one balance category as a vertical list of cards. The host passes in the selected card and
 * a Realm result set. The view's RecyclerView gets an adapter built from both, the host
 * SvcHolderActivity and a Realm instance. That Realm is opened in onAttach and closed in onDetach,
 * so the adapter can use it only while the fragment is attached.
 */
package com.jaldara.cn.ui.svc

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.model.SvcModel

import io.realm.Realm
import io.realm.RealmResults

class SvcHolderCategoryFragment(private val mCard: SvcModel, private val mCards: RealmResults<SvcModel>)
: BaseFragment()
{
  private lateinit var mAdapter: RecyclerView.Adapter<SvcHolderCategoryCardsAdapter.ViewHolder>;
  private lateinit var mLayoutManager: RecyclerView.LayoutManager;
  /**
   * Each attach opens a fresh instance, and that instance is the one handed to the adapter in
   * onViewCreated.
   */
  private lateinit var mRealm: Realm;

  companion object
  {
    fun newInstance(card: SvcModel, cards: RealmResults<SvcModel>) =
      SvcHolderCategoryFragment(card, cards)
  }
  /* Public */
  override fun onAttach(context: Context)
  {
    super.onAttach(context);
    mRealm = Realm.getDefaultInstance();
  }
  override fun onDetach()
  {
    // Closing this instance releases the one acquired in onAttach, so each open is matched by one
    // close.
    mRealm.close();
    super.onDetach();
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.svc_holder_category_fragment, container, false);
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState);

    // improve performance if you know that changes in content do not change
    // the layout size of the RecyclerView
    getRecyclerView().setHasFixedSize(true);

    // use a linear layout manager
    mLayoutManager = LinearLayoutManager(starbucksApp);
    getRecyclerView().setLayoutManager(mLayoutManager);

    // specify an adapter
    mAdapter = SvcHolderCategoryCardsAdapter(
      starbucksApp,  (getActivity() as SvcHolderActivity), mCard, mCards, mRealm
    );
    // The adapter is built on every onViewCreated, so a recreated view gets a new adapter rather
    // than reusing the old one.
    getRecyclerView().setAdapter(mAdapter);
  }

  /* Privates */
  private fun getRecyclerView() : RecyclerView
  {
    // Valid only while the view exists, between onCreateView and onDestroyView; outside that
    // window getView() is null and the !! throws.
    return getView()!!.findViewById(R.id.recycler_view);
  }
}
