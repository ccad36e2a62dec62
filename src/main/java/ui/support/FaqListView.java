package ui.support;

import app.databinding.FaqEntry;
import app.ui.base.BaseCallback;

public interface FaqListView extends BaseCallback
{
    void showFaq(FaqEntry faq);
}
