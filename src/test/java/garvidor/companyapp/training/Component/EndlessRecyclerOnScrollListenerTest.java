/*
 * Checks under Robolectric that the endless scroll listener asks for one further page when a list
 * is scrolled near its end, and asks again only after the adapter has grown.
 */
package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerOnScrollListenerTest {
    @Test
    public void loadsOnceForEachNewLotNearTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        // The item count is held in a one-element array so the anonymous adapter can read it and
        // the test can raise it later.
        int[] count = {10};
        List<Integer> pages = new ArrayList<>();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(context);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count[0];
            }
        });
        list.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }
        });
        // Measuring and laying out at 100 by 300 pixels shows three 100-pixel rows; scrollBy moves
        // nothing until the list has been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);

        // Ten rows give 1000 pixels of content in a 300-pixel window, so at most 700 pixels of
        // scroll. Offset 200 shows rows 2 to 4 and must not load.
        list.scrollBy(0, 200);
        assertEquals(Arrays.asList(), pages);
        // Offset 500 shows rows 5 to 7, near the end, and page 2 is asked for once.
        list.scrollBy(0, 300);
        assertEquals(Arrays.asList(2), pages);
        // Offset 600 reaches the last row, but no new items arrived, so nothing more is asked for.
        list.scrollBy(0, 100);
        assertEquals(Arrays.asList(2), pages);
        // With 20 rows and a long scroll, exactly one more call arrives, for page 3.
        count[0] = 20;
        list.getAdapter().notifyDataSetChanged();
        list.scrollBy(0, 1000);
        assertEquals(Arrays.asList(2, 3), pages);
    }
}
