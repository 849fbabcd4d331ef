/*
 * Lists attachment URLs by file name with an icon chosen by type. Tapping a name opens a PDF in an
 * external viewer through an ACTION_VIEW intent, and anything else in an in-app dialog that loads
 * the image with Glide.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;

import java.util.List;

public class ImageListViewAdapter extends RecyclerView.Adapter<ImageListViewAdapter.ViewHolder> {

    private Context context;
    private List<String> imageList;

    public ImageListViewAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_image_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (imageList.get(position).length() != 0) {
            String imageName = imageList.get(position).substring(imageList.get(position).lastIndexOf('/'));
            holder.tvImageName.setText(imageName.replace("/", " "));
        }

        // The check is a substring match, so ".pdf" anywhere in the URL, not only at the end,
        // selects the PDF icon and the PDF branch on click.
        if (imageList.get(position).contains(".pdf"))
            holder.imgIcon.setImageResource(R.drawable.imgpdf);
        else
            holder.imgIcon.setImageResource(R.drawable.imgicon);

        holder.tvImageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageList.get(position).contains(".pdf")) {
                    // The URL is handed to whichever installed app handles it.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageList.get(position)));
                    context.startActivity(browserIntent);
                } else {
                    imageViewDialog(imageList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView tvImageName;


        public ViewHolder(View view) {
            super(view);
            tvImageName = view.findViewById(R.id.imgName);
            imgIcon = view.findViewById(R.id.imgIcon);
        }
    }


    /**
     * The dialog is not cancelable, so back and outside taps are ignored and only the close icon
     * dismisses it.
     */
    private void imageViewDialog(String imageUrl) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_imageview);
        ImageView ivImage = (ImageView) dialog.findViewById(R.id.vImage);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.vClose);
        Glide.with(context).load(imageUrl)
                .into(ivImage);

        // Glide cancels the earlier request for the same ImageView, so this load, with the logo
        // placeholder, is the one that shows.
        Glide.with(context).load(imageUrl).placeholder(R.drawable.logo).into(ivImage);

        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

}
