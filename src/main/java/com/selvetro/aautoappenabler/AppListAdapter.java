/*
 * Shows a list of AppItem entries in a RecyclerView, one card per item with its label, package
 * name and a checkbox. The adapter stores the list reference it is given, so ticking a checkbox
 * writes the checked state straight into that list, which getApps hands back for the caller to
 * read. Row views are created by createRowHolder and filled by bindRow.
 */
package com.selvetro.aautoappenabler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
	private List<AppItem> apps;
	MainActivity activity;

	public AppListAdapter(List<AppItem> appList, MainActivity a) {
		apps = appList;
		activity = a;
	}
	@Override
	public int getItemCount() {
		return apps.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
		return createRowHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		// The cast holds because every holder this adapter receives comes from createRowHolder.
		bindRow((AppViewHolder) holder, i);
	}

	public void bindRow(AppViewHolder holder, final int position) {
		// loadLabel may query the package manager the first time a row is bound; after that the
		// cached label is used.
		holder.nameView.setText(apps.get(position).loadLabel(activity));
		holder.packageNameView.setText(apps.get(position).getPackageName());
		holder.checkBox.setChecked(apps.get(position).isChecked());
		// The item is stored on the checkbox so the click listener can find its item from the
		// clicked view alone.
		holder.checkBox.setTag(apps.get(position));
		holder.checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// By the time onClick runs the checkbox has already toggled, so isChecked gives
				// the new state to copy into the item.
				CheckBox cb = (CheckBox) v;
				AppItem item=(AppItem) cb.getTag();
				item.setChecked(cb.isChecked());
				apps.get(position).setChecked(cb.isChecked());
			}
		});
	}
	public AppViewHolder createRowHolder(ViewGroup parent, int i) {
		return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_row, null));
	}
	public List<AppItem> getApps(){
		return apps;
	}

	public static class AppViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public TextView packageNameView;
		public ImageView statusIcon;
		public CheckBox checkBox;
		/**
		 * Looks up the row's child views once per holder, so each rebinding reuses them instead of
		 * searching the layout again.
		 */
		public AppViewHolder(View itemView) {
			super(itemView);
			nameView = itemView
					.findViewById(R.id.tvName);
			statusIcon = itemView
					.findViewById(R.id.green);
			packageNameView = itemView
					.findViewById(R.id.tvEmailId);
			checkBox = itemView
					.findViewById(R.id.chkSelected);
		}
	}
}
