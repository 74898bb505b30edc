/*
 * Hosts VerifiedListFragment in a TSActivity. getFragment supplies a new fragment, and
 * componentInject stays empty because the fragment builds its own component in onCreate.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

public class VerifiedListActivity extends TSActivity<VerifiedListListPresenter, VerifiedListFragment> {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected VerifiedListFragment getFragment() {
    return VerifiedListFragment.newInstance();
  }

  @Override
  protected void componentInject() {

  }
}
