/*
 * Feeds an AdapterView from a snapshot of SinkManager's receivers: updateSink copies the list, and
 * each row shows a receiver's name plus a connected label when its code matches SinkManager's
 * current receiver.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldavan.tango.R;
import com.fenvinia.model.Sink;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the receivers SinkManager holds; the one connected to is marked.
 */
public class SinkAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A copy of SinkManager's list, so rows stay fixed until updateSink runs again, even while
     * discovery adds receivers.
     */
    public final List<Sink> list = new ArrayList<>();

    public SinkAdapter(Context context) {
        this.context = context;
        // Filled at once so the first layout already has rows.
        updateSink();
    }

    /** Copies SinkManager's list; notifyDataSetChanged() then redraws. */
    public void updateSink() {
        list.clear();
        list.addAll(SinkManager.get().getSinkList());
    }

    public Sink get(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when a refresh brings the receivers in another order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one; both texts are set every time, so no value from
        // an earlier receiver remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_sink, parent, false);
        Sink sink = get(position);
        Sink current = SinkManager.get().getCurrent();
        ((TextView) view.findViewById(R.id.tv_sink_name)).setText(sink.getName());
        ((TextView) view.findViewById(R.id.tv_sink_state)).setText(
                current != null && current.getCode().equals(sink.getCode()) ? context.getString(R.string.cast_sink_connected) : "");
        return view;
    }
}
