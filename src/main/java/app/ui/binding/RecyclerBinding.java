/*
 * Abstract data-binding holder for a layout with one RecyclerView, kept as a final field;
 * subclasses bind an AllQuestionnairesPresenter through setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.all.AllQuestionnairesPresenter;

public abstract class RecyclerBinding extends ViewDataBinding {
    public RecyclerBinding(Object Object, View root, int localFieldCount, RecyclerView recyclerView) {
        super(Object, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setModel(AllQuestionnairesPresenter Model);

    public final RecyclerView recyclerView;
    public AllQuestionnairesPresenter model;
}
