/*
 * Callback the FAQ list uses to open the FAQ a user tapped.
 */
package ui.support;

import app.databinding.StudyFAQModel;
import app.ui.base.BaseCallback;

public interface FaqListView extends BaseCallback
{
    void showFaq(StudyFAQModel faq);
}
