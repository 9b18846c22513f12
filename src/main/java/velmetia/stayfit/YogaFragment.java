/*
 * Builds the list of yoga poses and shows it in a vertical RecyclerView through YogaAdapter. Each
 * pose's name, steps, precautions and benefits come from four string-array resources, and its
 * picture comes from the drawable table below. Entries are paired by index: the name at position i
 * goes with image_id[i] and the i-th step, precaution and benefit texts. The list is cleared and
 * rebuilt every time the fragment's view is created.
 */
package velmetia.stayfit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class YogaFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    String[] name,step_detail,precaution_detail,benefit_detail;
    /**
     * Order must follow the yoga_name array entry for entry. The table holds 54 drawables, so a
     * 55th name would make image_id[54] throw ArrayIndexOutOfBoundsException, as would a shorter
     * detail array.
     */
    int[] image_id=new int[]{
            R.drawable.upside_down_seal1,
            R.drawable.archer_pose,
            R.drawable.two_legged_inverted_staff_pose1,
            R.drawable.peacock_pose,
            R.drawable.vishvamitra_pose,
            R.drawable.low_lunge_pose,
            R.drawable.belly_twist_pose,
            R.drawable.foetus_pose,
            R.drawable.mountain_pose,
            R.drawable.chair_pose,
            R.drawable.monkey_pose,
            R.drawable.horse_pose,
            R.drawable.knee_to_ear_pose,
            R.drawable.intense_slide_stretch_pose,
            R.drawable.little_thunderbolt_pose,
            R.drawable.head_to_knee_forwardbend_pose,
            R.drawable.bound_angle_forwardbend_pose,
            R.drawable.lotus_pose,
            R.drawable.standing_forward_bend_pose,
            R.drawable.half_moon_pose,
            R.drawable.tree_pose,
            R.drawable.fish_pose,
            R.drawable.triangle_pose,
            R.drawable.slide_reclining_leg_lift_pose,
            R.drawable.wind_relieving_pose,
            R.drawable.revolved_chair_pose,
            R.drawable.one_leg_behind_head_pose,
            R.drawable.head_stand_pose,
            R.drawable.pegion_pose,
            R.drawable.wide_angle_seated_pose,
            R.drawable.warrior3_pose,
            R.drawable.warrior2_pose,
            R.drawable.warrior1_pose,
            R.drawable.shoulder_stand_pose,
            R.drawable.shoulder_pressing_pose,
            R.drawable.plough_pose,
            R.drawable.garland_pose,
            R.drawable.firefly_pose,
            R.drawable.cow_face_pose,
            R.drawable.cobra_pose,
            R.drawable.child_pose,
            R.drawable.camel_pose,
            R.drawable.bow_pose,
            R.drawable.full_wheel_pose,
            R.drawable.crane_pose,
            R.drawable.eagle_pose,
            R.drawable.downward_facing_dog_pose,
            R.drawable.corpse_pose,
            R.drawable.bridge_pose,
            R.drawable.boat_pose,
            R.drawable.lord_of_the_dance_pose,
            R.drawable.locust_pose,
            R.drawable.side_plank_pose,
            R.drawable.cat_pose
    };
    /**
     * The list is a field that outlives the view, which is why onCreateView clears it before
     * refilling.
     */
    ArrayList<Yoga> list=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.yoga_fragment,container,false);
        name=getResources().getStringArray(R.array.yoga_name);
        step_detail=getResources().getStringArray(R.array.yoga_step_details);
        precaution_detail=getResources().getStringArray(R.array.yoga_precaution_details);
        benefit_detail=getResources().getStringArray(R.array.yoga_benefit_details);
        int i=0;
        // Without the clear, a fragment whose view is recreated (for example after navigating
        // back) would show every pose twice.
        list.clear();
        for (String s : name) {
            Yoga yoga = new Yoga(image_id[i], s, step_detail[i],precaution_detail[i],benefit_detail[i]);
            list.add(yoga);
            ++i;
        }
        recyclerView=view.findViewById(R.id.recycler_view);
        layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change, since its own dimensions do not depend on them.
        recyclerView.setHasFixedSize(true);
        adapter=new YogaAdapter(list,getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
