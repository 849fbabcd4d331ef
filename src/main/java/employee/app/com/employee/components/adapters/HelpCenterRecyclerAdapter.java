/*
 * Builds a help-centre form as a list of groups, one per entry in _listDataHeader, where only the
 * group at expandedPos shows its body. Each group has a concern field kept in step with
 * concernList by a TextWatcher, and buttons that ask HelpCenterViewClick to add an image, PDF or
 * recording. It also has a nested ChildAdapter listing the group's file names with remove buttons,
 * and a submit button that passes the group's concern and files back. concernList and the fileList
 * map are indexed by group position and read during binding, so updateChild must supply a list for
 * every shown position before rows are bound. The add buttons stop at 5 files per group.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.HelpCenterViewClick;

import java.util.List;
import java.util.Map;

public class HelpCenterRecyclerAdapter extends RecyclerView.Adapter<HelpCenterRecyclerAdapter.MyHolder> {
    /**
     * Holds one concern string per group at the same index as _listDataHeader; written by the
     * row's watcher and by updateConcern.
     */
    List<String> concernList;
    private List<String> _listDataHeader;
    /**
     * Maps group position to that group's file names; ChildAdapter receives the same list objects,
     * so its removals are seen by the 5-file checks and by submit.
     */
    private Map<Integer, List<String>> fileList;
    /**
     * Starts at 0, so the first group opens on first display; only one group is expanded at a
     * time.
     */
    private int expandedPos = 0;

    private Context _context;
    HelpCenterViewClick helpCenterViewClick;


    public HelpCenterRecyclerAdapter(Context context, List<String> listDataHeader, List<String> concernList, HelpCenterViewClick helpCenterViewClick) {
        _context = context;
        _listDataHeader = listDataHeader;
        this.helpCenterViewClick = helpCenterViewClick;
        this.concernList = concernList;
    }

    @Override
    public int getItemCount() {
        return _listDataHeader.size();
    }


    /**
     * Drops an inserted chunk when it contains any whitespace and is inserted at offset 0:
     * returning "" discards the input and null keeps it. Example: typing " a" at the start is
     * dropped, pasting "a b" at the start is also dropped because of its inner space, and a space
     * typed after existing text is kept.
     */
    public InputFilter ignoreFirstWhiteSpace() {

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i)) && dstart == 0) {
                        return "";
                    }
                }
                return null;
            }
        };
    }

    /**
     * Replaces the map without notifying, so new files appear only after the rows are next bound.
     */
    public void updateChild(Map<Integer, List<String>> fileList) {
        this.fileList = fileList;
    }

    /**
     * Changes only the stored text; the field shows it the next time that row is bound.
     */
    public void updateConcern(int position, String concern) {
        concernList.set(position, concern);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int groupPosition) {
        if (_listDataHeader.get(groupPosition) != null) {
            holder.listTitleProduct.setText(_listDataHeader.get(groupPosition));
        }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the current count: with 4 files the request is forwarded, with 5
                // a toast is shown instead.
                if (fileList.get(groupPosition).size() < 5)
                    helpCenterViewClick.onImageButtonClickListener(groupPosition);
                else
                    Toast.makeText(_context, "You can add maximum 5 items.", Toast.LENGTH_SHORT).show();
            }
        });

        holder.imgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) { // PDF selection is disabled up to and including Marshmallow
                    Toast.makeText(_context, "Oops Somethimg went wrong!", Toast.LENGTH_SHORT).show();
                } else {

                    if (fileList.get(groupPosition).size() < 5)
                        helpCenterViewClick.onPdfButtonClickListener(groupPosition);
                    else
                        Toast.makeText(_context, "You can add maximum 5 items.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        holder.imgAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fileList.get(groupPosition).size() < 5)
                    helpCenterViewClick.onRecordButtonClickListener(groupPosition);
                else
                    Toast.makeText(_context, "You can add maximum 5 items.", Toast.LENGTH_SHORT).show();
            }
        });


        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least 6 characters after trimming, matching the stored concern.
                String concern = holder.editText.getText().toString().trim();
                // Example: "  hello  " trims to "hello", length 5, and is rejected, while "hello!"
                // passes; what is submitted is concernList's entry, not the field text itself.
                if (TextUtils.isEmpty(concern) || concern.length() <= 5)
                    Toast.makeText(_context, "Please write your concern!", Toast.LENGTH_SHORT).show();
                else {
                    helpCenterViewClick.onSubmitButtonClickListener(groupPosition, concernList.get(groupPosition), fileList.get(groupPosition));
                }
            }
        });


        // A fresh ChildAdapter over this group's list from the map is attached on every bind.
        holder.recycleDataList.setAdapter(new ChildAdapter(_context, fileList.get(groupPosition)));

        if (expandedPos == groupPosition) {
            holder.childView.setVisibility(View.VISIBLE);
        } else {
            holder.childView.setVisibility(View.GONE);

        }

        // The attached-files area is shown only when the group has at least one file.
        if (fileList.get(groupPosition).size() > 0) {
            holder.llAttachedFile.setVisibility(View.VISIBLE);
        } else {
            holder.llAttachedFile.setVisibility(View.GONE);
        }


        holder.imgExpandGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tapped group and, by redrawing every row, closes the one open before;
                // tapping the open group leaves it open.
                expandedPos = groupPosition;
                notifyDataSetChanged();
            }
        });

        // The old watcher is detached before setText, so filling the field neither writes back
        // into concernList nor lets a recycled holder's watcher overwrite the concern of the
        // position it last showed.
        if (holder.concernWatcher != null) {
            holder.editText.removeTextChangedListener(holder.concernWatcher);
        }
        holder.editText.setText(concernList.get(groupPosition));
        holder.concernWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the trimmed text on every change, keeping concernList equal to the field
                // minus leading and trailing spaces.
                concernList.set(groupPosition, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.editText.addTextChangedListener(holder.concernWatcher);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(_context).inflate(R.layout.li_help_center_group_child, parent, false));
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imgExpandGroup, img, imgPdf, imgAudio;
        TextView listTitleProduct, tvSubmit;
        EditText editText;
        /**
         * Kept on the holder so the next bind can remove it before reusing the field.
         */
        TextWatcher concernWatcher;
        View line1, line2;
        LinearLayout childView, llAttachedFile;
        RecyclerView recycleDataList;

        public MyHolder(View itemView) {
            super(itemView);
            imgExpandGroup = itemView.findViewById(R.id.imgExpandGroup);
            img = itemView.findViewById(R.id.imgPic);
            imgPdf = itemView.findViewById(R.id.imgPdf);
            imgAudio = itemView.findViewById(R.id.imgAudio);
            listTitleProduct = itemView.findViewById(R.id.listTitleProduct);
            tvSubmit = itemView.findViewById(R.id.tvSubmit);
            editText = itemView.findViewById(R.id.complaint);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            childView = itemView.findViewById(R.id.childView);
            llAttachedFile = itemView.findViewById(R.id.llAttachedFile);
            recycleDataList = itemView.findViewById(R.id.recycleDataList);


        }
    }

    /**
     * Lists the file names of one group and removes entries from the same list object held in
     * fileList.
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.MyHolder> {
        Context mContext;
        List<String> files;

        public ChildAdapter(Context mContext, List<String> files) {
            this.files = files;
            this.mContext = mContext;
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public void onBindViewHolder(MyHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.childFile.setText(files.get(position));
            holder.imgRemoveChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time, then redraws the whole child
                    // list so the remaining rows get fresh positions; the parent row's
                    // attached-files area updates only when that row is rebound.
                    files.remove(position);
                    ChildAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.li_child_help_center, parent, false));
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            TextView childFile;
            ImageView imgRemoveChild;

            public MyHolder(View itemView) {
                super(itemView);
                childFile = itemView.findViewById(R.id.txtChildFile);
                imgRemoveChild = itemView.findViewById(R.id.imgRemoveChild);
            }
        }
    }

}
