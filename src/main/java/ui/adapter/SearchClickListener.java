/*
 * Handles a tap on a search term card: it selects the card in the SearchAdapter, sets the term as
 * the Seach_Activity query, empties any previous results, shows the loading bar and starts the
 * search.
 */
package ui.adapter;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Seach_Activity;
import com.zalranor.modsforminecraft.net.Addons;

import java.util.List;

public final class SearchClickListener implements View.OnClickListener {

    private final SearchAdapter adapter;
    private final int position;
    private final String query;

    public SearchClickListener(SearchAdapter searchAdapter, int position, LabelItem labelItem, String query) {
        this.adapter = searchAdapter;
        this.position = position;
        this.query = query;
    }


    @Override
    public final void onClick(View v) {
        adapter.selectedPosition = position;

        adapter.notifyDataSetChanged();

        Seach_Activity activity = (Seach_Activity) adapter.host;
        activity.query = query;
        List<Addons> addons = activity.results;
        if (addons != null) {
            // The results list is emptied in place; a null list is skipped rather than replaced.
            addons.clear();
        }
        activity.loadingBar.setVisibility(View.VISIBLE);
        activity.search();

    }
}
