/*
 * Adapts a list of Home entries into grid cards for HomeFragment. getCount follows the list's
 * size, and getView inflates a card per position with the entry's image and name. Tapping a card
 * opens HomeDetails with all five fields as extras, animating the image as a shared element.
 */
package velmetia.stayfit;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {

    /**
     * Supplies the activity used to build and start the details intent.
     */
    HomeFragment ctx;

    public class Holder{
        TextView text_name_home;
        ImageView image_id_home;
    }

    /**
     * Replaced by the constructor with the caller's list, so later changes to that list show up in
     * getCount and getView.
     */
    ArrayList<Home> home=new ArrayList<>();

    public GridAdapter(ArrayList<Home> home,HomeFragment ctx) {
        this.home=home;
        this.ctx=ctx;
    }

    @Override
    public int getCount() {
        return home.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed, not the Home entry; callers that need the entry index the
        // list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh card and Holder; convertView is ignored.
        final Holder holder=new Holder();

        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.home_cardview_layout,parent,false);

        holder.image_id_home=view.findViewById(R.id.img_thumbnail);
        holder.text_name_home=view.findViewById(R.id.tv_species);

        final Home pose=home.get(position);
        holder.image_id_home.setImageResource(pose.getImage_id());
        holder.image_id_home.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.text_name_home.setText(pose.getName());
        System.out.println(pose.getImage_id());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentAnimated = new Intent(ctx.getActivity(),HomeDetails.class);
                // These extra keys must match the ones HomeDetails reads.
                intentAnimated.putExtra("img_id_surya",pose.getImage_id());
                intentAnimated.putExtra("name_surya",pose.getName());
                intentAnimated.putExtra("procedure_surya",pose.getProcedure_details());
                intentAnimated.putExtra("benefit_surya",pose.getBenefit_details());
                intentAnimated.putExtra("depen_surya",pose.getDepen_details());
                // The "image" name ties this card's image to the image view in HomeDetails for the
                // shared transition.
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(ctx.getActivity(), holder.image_id_home, "image");
                ctx.getActivity().startActivity(intentAnimated, options.toBundle());
            }
        });
        return view;
    }

}
