/*
 * Builds QuestionItems from a Page's shelf: create stores the page and populates once, making one
 * item per Quiz with a new Answer built from the quiz's title. A null page, shelf or book list, or
 * an empty book list, leaves items empty. Each later populateItems or loadItems call appends again
 * without clearing, so the items repeat.
 */
package d.a.a.b.l0.questionnaire;

import app.model.Answer;
import app.data.model.Page;
import app.model.Quiz;

import java.util.ArrayList;
import java.util.List;

public class QuestionGroup {

    public List<QuestionItem> items = new ArrayList<>();
    public Page source;

    public static QuestionGroup create(Page source) {
        QuestionGroup group = new QuestionGroup();
        group.source = source;
        group.populateItems();
        return group;
    }

    public final void populateItems() {
        if (hasNoItems()) {
            return;
        }
        for (Quiz book : source.shelf.books) {
            QuestionItem item = new QuestionItem();
            item.question = book;
            item.answer = new Answer(book.title);
            items.add(item);
        }
    }

    public final void loadItems() {
        populateItems();
    }

    public final boolean isEmpty() {
        return hasNoItems();
    }

    public final boolean hasNoItems() {
        return source == null || source.shelf == null || source.shelf.books == null
                || source.shelf.books.size() == 0;
    }
}
