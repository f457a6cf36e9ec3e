/*
 * Tests article browsing started from the profile screen: a category list with local search, the
 * posts of a chosen category with their own search, and a post's article page. Loading is
 * asynchronous, so each step polls with await and re-reads the fragment currently shown instead of
 * holding an old one. Rows are found by matching their text among the RecyclerView's attached
 * children.
 */
package co.brivedex.shoppingapp.features.fragments.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.shoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.shoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 2000dp tall screen makes the lists lay out every row as a child, which row() needs because it
 * searches only attached children.
 */
@Config(qualifiers = "h2000dp")
public class ArticleTest extends ShopTestBase {

    @Test
    public void categoriesFilterAndOpenTheirPostsAndAPostOpensItsArticle() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09120000001");
        main.findViewById(R.id.layoutArticle).performClick();
        // Waits until the categories fragment is the one shown, since the tap replaces the
        // fragment asynchronously.
        await("categories screen", () -> shown(main) instanceof CategoryLearnFragment);
        RecyclerView categories = shown(main).getView().findViewById(R.id.rvShops);
        await("categories", () -> text(categories).contains("Healthy eating") && text(categories).contains("Recipes"));

        EditText search = shown(main).getView().findViewById(R.id.edtSearch);
        // The upper-case "RECI" still finds "Recipes", so the filter ignores case.
        search.setText("RECI");
        await("filtered", () -> !text(categories).contains("Healthy eating"));
        // The filter removes rows from the adapter itself, not only from view; one category is
        // left.
        assertEquals(1, categories.getAdapter().getItemCount());
        row(categories, "Recipes").performClick();

        await("posts screen", () -> shown(main) instanceof SubCategoryLearnFragment);
        RecyclerView posts = shown(main).getView().findViewById(R.id.rvShops);
        // The adapter is checked for null because it can be attached only after the posts arrive.
        await("posts", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 2);
        assertTrue(text(posts), text(posts).contains("Quick tomato soup") && text(posts).contains("Apple and yogurt breakfast"));
        row(posts, "Quick tomato soup").performClick();

        await("article", () -> shown(main) instanceof DetailArticleFragment);
        String article = text(shown(main).getView());
        // The article page must show the post title, its category and the publication time string
        // from the test data.
        assertTrue(article, article.contains("Quick tomato soup") && article.contains("Recipes")
                && article.contains("2024-02-10 10:00:00"));
    }

    @Test
    public void postsFilterByTitleAndBackReturnsToTheCategories() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09120000001");
        main.findViewById(R.id.layoutArticle).performClick();
        await("categories screen", () -> shown(main) instanceof CategoryLearnFragment);
        RecyclerView categories = shown(main).getView().findViewById(R.id.rvShops);
        await("categories", () -> text(categories).contains("Healthy eating"));
        row(categories, "Healthy eating").performClick();

        await("posts screen", () -> shown(main) instanceof SubCategoryLearnFragment);
        RecyclerView posts = shown(main).getView().findViewById(R.id.rvShops);
        await("posts", () -> text(posts).contains("Why eat citrus in winter") && text(posts).contains("Apple and yogurt breakfast"));
        EditText search = shown(main).getView().findViewById(R.id.edtSearch);
        // A lower-case "apple" matches "Apple and yogurt breakfast" and leaves one of the two
        // posts.
        search.setText("apple");
        await("filtered", () -> posts.getAdapter().getItemCount() == 1 && !text(posts).contains("Why eat citrus in winter"));
        // A term that matches nothing leaves an empty list, and clearing the search brings back
        // both posts.
        search.setText("pizza");
        await("nothing matches", () -> posts.getAdapter().getItemCount() == 0);
        search.setText("");
        await("all again", () -> posts.getAdapter().getItemCount() == 2);

        // Back pops the posts screen. The categories list captured earlier still holds its rows,
        // so the data is not lost on return.
        main.onBackPressed();
        await("back to the categories", () -> shown(main) instanceof CategoryLearnFragment);
        assertTrue(text(categories).contains("Recipes"));
    }

    /**
     * Returns the first attached row whose text contains the given text. A row scrolled out of
     * view is not found, and the error message carries the whole list text to help diagnosis.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + text(list));
    }
}
