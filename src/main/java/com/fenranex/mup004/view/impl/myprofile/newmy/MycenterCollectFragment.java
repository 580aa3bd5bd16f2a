package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.databinding.FragmentMycenterCollectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The collections page of a profile: a tab strip over the collected posts (CollectFragment), the
 * tab titled with their count. The profile hands over the counts once it has them (setTtitleNum),
 * which may be before this page has its view.
 */
public class MycenterCollectFragment extends Fragment {
    /**
     * 1 on a user's page (MyselfActivity), 0 on one's own (NewMyFragment).
     */
    private final int type;
    private int postCount;
    /**
     * The collected products: counted by the profile, though this version lists only the posts.
     */
    private int productCount;
    private FragmentMycenterCollectBinding binding;
    private CollectFragment postsPage;

    public MycenterCollectFragment() {
        this(0);
    }

    public MycenterCollectFragment(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMycenterCollectBinding.inflate(inflater, container, false);
        List<Fragment> pages = new ArrayList<>();
        postsPage = new CollectFragment();
        pages.add(postsPage);
        binding.viewPagerCollect.setAdapter(new VpFragmentAdapter(getChildFragmentManager(), pages));
        showTitles();
        return binding.getRoot();
    }

    /**
     * The numbers of collected posts and products, as the profile reports them.
     */
    public void setTtitleNum(int count, int countProduct) {
        postCount = count;
        productCount = countProduct;
        if (binding != null) {
            showTitles();
        }
    }

    /**
     * Pull-to-refresh on the profile: the collected posts load again from their first page.
     */
    public void onReflesh() {
        if (postsPage != null && postsPage.isAdded()) {
            postsPage.onReflesh();
        }
    }

    private void showTitles() {
        binding.toolbar.setViewPager(binding.viewPagerCollect, new String[]{"帖子 · " + postCount});
    }
}
