/*
 * Adapter for the address list. submit replaces the whole list and redraws it. Each row shows the
 * name with the mobile number and a joined region line, and four kinds of tap are forwarded with
 * the row's AddressItem to the single Listener given at construction. An address counts as the
 * default only when its default value is the string "1", which both shows the default mark and
 * switches the action label between cancel-default and set-default.
 */
package com.fenranex.mine.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.R;

import java.util.ArrayList;
import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

    /**
     * Every callback receives the AddressItem captured when the row was bound, not a position.
     */
    public interface Listener {
        void onAddressClicked(AddressItem item);
        void onEditClicked(AddressItem item);
        void onDeleteClicked(AddressItem item);
        void onDefaultClicked(AddressItem item);
    }

    private final List<AddressItem> items = new ArrayList<>();
    /**
     * Must be non-null, since the click lambdas call it without a check.
     */
    private final Listener listener;

    public AddressAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies values into the adapter's own list, so later changes to the caller's list are not
     * seen; null clears all rows.
     */
    public void submit(List<AddressItem> values) {
        items.clear();
        if (values != null) {
            items.addAll(values);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mine_address_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AddressItem item = items.get(position);
        holder.name.setText(join(item.getName(), item.getMobile()));
        holder.detail.setText(join(item.getProvince(), item.getCity(), item.getArea(), item.getDetail()));
        // Any value other than "1", null included, counts as not default.
        holder.defaultMark.setVisibility("1".equals(item.getDefaultValue()) ? View.VISIBLE : View.GONE);
        holder.defaultAction.setText("1".equals(item.getDefaultValue()) ? "取消默认" : "设默认");
        holder.itemView.setOnClickListener(v -> listener.onAddressClicked(item));
        holder.edit.setOnClickListener(v -> listener.onEditClicked(item));
        holder.delete.setOnClickListener(v -> listener.onDeleteClicked(item));
        holder.defaultAction.setOnClickListener(v -> listener.onDefaultClicked(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Joins the non-empty parts with single spaces and skips null and empty ones; ("A", null, "",
     * "B") gives "A B", and input that is all empty gives "".
     */
    private String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Looks up the six child views once per inflated row so that binding does not repeat the
     * lookups.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;
        final TextView defaultMark;
        final TextView defaultAction;
        final TextView edit;
        final TextView delete;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.mine_address_item_name);
            detail = itemView.findViewById(R.id.mine_address_item_detail);
            defaultMark = itemView.findViewById(R.id.mine_address_item_default);
            defaultAction = itemView.findViewById(R.id.mine_address_item_default_action);
            edit = itemView.findViewById(R.id.mine_address_item_edit);
            delete = itemView.findViewById(R.id.mine_address_item_delete);
        }
    }
}
