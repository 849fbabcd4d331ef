/*
 * Lists a user's past requests or concerns, one row per AllRequestModel.Object. Each text field is
 * shown only when its value is non-null, and its block is hidden otherwise. Date fields hold epoch
 * milliseconds and are formatted into readable dates. A row's attached image and audio file lists
 * are shown in nested RecyclerViews, and each bind gives them a new ImageListViewAdapter or
 * AudioListViewAdapter.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.AllRequestModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllRequestAdapter extends RecyclerView.Adapter<AllRequestAdapter.ViewHolder> {

    private Context context;
    private List<AllRequestModel.Object> allConcernList;
    /**
     * Reassigned on every bind, so these hold the image and audio lists of the row bound last
     * rather than any fixed row.
     */
    List<String> allImageList = new ArrayList<>();
    List<String> allAudioFiles = new ArrayList<>();

    public AllRequestAdapter(Context context, List<AllRequestModel.Object> allConcernList) {
        this.context = context;
        this.allConcernList = allConcernList;
    }

    @Override
    public int getItemCount() {
        return allConcernList.size();
    }

    /**
     * Every field uses an if and else pair: a holder is reused for other rows, so the else branch
     * must clear or hide what an earlier row left visible.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (allConcernList.get(position).getRequest() != null) {
            // Underscores become spaces for display, so "A_B" is shown as "A B".
            String concernName = allConcernList.get(position).getRequest().replace("_", " ");
            holder.tvIssueType.setText(concernName);
        } else {
            holder.tvIssueType.setText("");
        }
        // get request date in readable format
        if (allConcernList.get(position).getCreatedAt() != null) {
            // createdAt is a string of epoch milliseconds; text that isn't a whole number makes
            // parseLong throw NumberFormatException.
            long l = Long.parseLong(allConcernList.get(position).getCreatedAt());
            Date date = new Date(l);
            // hh is the 12-hour clock with the AM/PM marker from "a"; the date and time are joined
            // by ": " here and by "; " in the resolved date below.
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy: hh:mm:ss a");
            String strDate = sdfDate.format(date);
            holder.tvRequestDate.setText(strDate);
            holder.llRequestDate.setVisibility(View.VISIBLE);
        } else {
            holder.llRequestDate.setVisibility(View.GONE);
        }
        // get resolve date in readable format
        if (allConcernList.get(position).getResolvedAt() != null) {
            long l = Long.parseLong(allConcernList.get(position).getResolvedAt());
            Date date = new Date(l);
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy; hh:mm:ss a");
            String strDate = sdfDate.format(date);
            holder.tvResolvedDate.setText(strDate);
            holder.llResolvedDate.setVisibility(View.VISIBLE);
        } else {
            holder.llResolvedDate.setVisibility(View.GONE);
        }

        // Resolved-by, solution and concern each show their text and their container only when the
        // value is non-null.
        if (allConcernList.get(position).getResolvedBy() != null) {
            holder.tvResolvedBy.setText(allConcernList.get(position).getResolvedBy());
            holder.llResolvedBy.setVisibility(View.VISIBLE);
        } else {
            holder.llResolvedBy.setVisibility(View.GONE);
        }


        if (allConcernList.get(position).getSolution() != null) {
            holder.tvSolution.setText(allConcernList.get(position).getSolution());
            holder.llSolution.setVisibility(View.VISIBLE);
        } else {
            holder.llSolution.setVisibility(View.GONE);
        }

        if (allConcernList.get(position).getConcern() != null) {
            holder.tvConcern.setText(allConcernList.get(position).getConcern());
            holder.llConcern.setVisibility(View.VISIBLE);
        } else {
            holder.llConcern.setVisibility(View.GONE);
        }

//       get resolve status
        if (allConcernList.get(position).getStatus() != null) {
            holder.tvStatus.setText(allConcernList.get(position).getStatus());
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }

        // A non-null but empty list still makes the nested list visible, with no items in it.
        if (allConcernList.get(position).getAllImgFiles() != null) {
            allImageList = allConcernList.get(position).getAllImgFiles();
            holder.rcyclImageList.setVisibility(View.VISIBLE);
            // A new adapter is built on each bind, replacing the one from the holder's earlier
            // row.
            ImageListViewAdapter allImageListAdapter = new ImageListViewAdapter(context, allImageList);
            holder.rcyclImageList.setAdapter(allImageListAdapter);
        } else {
            holder.rcyclImageList.setVisibility(View.GONE);
        }

        if (allConcernList.get(position).getAllAudioFiles() != null) {
            allAudioFiles = allConcernList.get(position).getAllAudioFiles();
            holder.rcyclAudioList.setVisibility(View.VISIBLE);
            AudioListViewAdapter allAudioLisAdapter = new AudioListViewAdapter(context, allAudioFiles);
            holder.rcyclAudioList.setAdapter(allAudioLisAdapter);
        } else {
            holder.rcyclAudioList.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_request, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Views are looked up once per holder here, so binding only sets their values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llRequestDate;
        private LinearLayout llResolvedDate;
        private LinearLayout llResolvedBy;
        private LinearLayout llSolution;
        private LinearLayout llConcern;
        private TextView tvRequestDate;
        private TextView tvResolvedDate;
        private TextView tvResolvedBy;
        private TextView tvSolution;
        private TextView tvStatus;
        private TextView tvConcern;
        private RecyclerView rcyclImageList;
        private RecyclerView rcyclAudioList;
        private TextView tvIssueType;
        private TextView tvattchFile;


        public ViewHolder(View view) {
            super(view);
            llRequestDate = view.findViewById(R.id.llRequestDate);
            llResolvedDate = view.findViewById(R.id.llResolvedDate);
            llResolvedBy = view.findViewById(R.id.llResolvedBy);
            llSolution = view.findViewById(R.id.llSolution);
            llConcern = view.findViewById(R.id.llConcern);
            tvRequestDate = view.findViewById(R.id.tvRequestDate);
            tvResolvedDate = view.findViewById(R.id.tvResolvedDate);
            tvResolvedBy = view.findViewById(R.id.tvResolvedBy);
            tvSolution = view.findViewById(R.id.tvSolution);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvConcern = view.findViewById(R.id.tvConcern);
            rcyclImageList = view.findViewById(R.id.rcyclImageList);
            rcyclAudioList = view.findViewById(R.id.rcyclAudioList);
            tvIssueType = view.findViewById(R.id.tvIssueType);
            tvattchFile = view.findViewById(R.id.tvattchFile);
        }
    }
}
