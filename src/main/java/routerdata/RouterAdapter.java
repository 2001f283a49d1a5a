/*
 * Keeps two private copies of the given list. allEntries is never changed after construction, and
 * entries is what the RecyclerView shows, rebuilt by filter from allEntries. Binding and the item
 * count read only entries, and filter ends with a full data-set refresh.
 */
package routerdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.connect.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Router logins in a RecyclerView, one router_row each. filter narrows the shown rows to the
 * brands that contain the query; the list given at construction stays whole.
 */
public class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.ViewHolder> {
    private final List<RouterEntry> allEntries;
    private final List<RouterEntry> entries;

    public RouterAdapter(Context context, List<RouterEntry> list) {
        // These are copies, so later changes to the caller's list are not seen.
        this.allEntries = new ArrayList<>(list);
        this.entries = new ArrayList<>(list);
    }

    /** Keeps the entries whose brand contains query, ignoring case; all of them when it is empty. */
    public void filter(String query, String filter) {
        // Locale.ROOT keeps case folding the same under every device locale; e.g. "LINK" matches
        // both "TP-Link" and "D-Link".
        String wanted = query.toLowerCase(Locale.ROOT);
        entries.clear();
        for (RouterEntry entry : allEntries) {
            if (wanted.isEmpty() || entry.brand.toLowerCase(Locale.ROOT).contains(wanted)) {
                entries.add(entry);
            }
        }
        // Rows can both appear and vanish, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The screen passes no context, so the row is inflated with the list's own.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.router_row, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the filtered list, not allEntries.
        RouterEntry entry = entries.get(position);
        holder.brand.setText(entry.brand);
        holder.username.setText(entry.username);
        holder.password.setText(entry.password);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView brand;
        public final TextView username;
        public final TextView password;

        public ViewHolder(View row) {
            super(row);
            // Looked up once per row; model has no view and is not shown.
            brand = row.findViewById(R.id.brand);
            username = row.findViewById(R.id.username);
            password = row.findViewById(R.id.password);
        }
    }
}
