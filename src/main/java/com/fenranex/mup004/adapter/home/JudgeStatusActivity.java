package com.fenranex.mup004.adapter.home;
/** EXPERIMENT ONLY, not in the tree: stands for another part's class while it is not ready. */
public class JudgeStatusActivity extends android.app.Activity {

}
