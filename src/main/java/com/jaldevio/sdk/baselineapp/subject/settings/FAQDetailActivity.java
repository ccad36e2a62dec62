package com.jaldevio.sdk.baselineapp.subject.settings;

import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.sdk.ui.base.BaseHomeActivity;
import ui.support.FaqDetailFragment;

/**
 * One FAQ entry, chosen by the FAQID extra (the entry's order, as FAQActivity passes it).
 */
public class FAQDetailActivity extends BaseHomeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_screen_host);
        setupToolbar(getString(R.string.subject_faq_detail_title), true);

        if (savedInstanceState == null) {
            String faqId = getIntent().getStringExtra("FAQID");
            addFragment(R.id.fragment_container, FaqDetailFragment.newInstance(faqId), FaqDetailFragment.class.getSimpleName());
        }
    }

    /** The toolbar's up arrow closes the screen, as back does (BaseActivity). */
    @Override
    public void onHomePressed() {
        finish();
    }
}
