/*
 * Gallery screen with a two-column grid that switches between two sources when a card is tapped:
 * twenty bundled drawables, or image URLs fetched as JSON. Each switch builds a fresh adapter and
 * attaches it, so the grid shows whichever source was tapped last. The online path shows a
 * progress bar and sends one GET with Volley. It copies the "Wallpapers" array into
 * JLetterLinksArrayList and only then attaches the online adapter. On an error it hides the bar
 * and shows a toast.
 */
package com.Jj.letter.Wallpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JLetterGallery extends AppCompatActivity {

    RecyclerView JLetterRecyclerView;
    ArrayList<Integer> JLetterArrayList;
    JLetterAdapter JLetterAdapter;
    CardView onlineC,offlineC;
    /**
     * Replaced by a fresh list on each online fetch, so repeated taps do not pile up duplicates
     * and an attached online adapter keeps the list it shows.
     */
    ArrayList<String> JLetterLinksArrayList = new ArrayList<>();
    ProgressBar progressBar;
    JLetterAdapterOnline JLetterAdapterOnline;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_ketter_gallery);
        JLetterRecyclerView = findViewById(R.id.wallyRec);
        onlineC = findViewById(R.id.onCard);
        offlineC = findViewById(R.id.offCard);
        progressBar = findViewById(R.id.psb);

        // Resource ids in display order; JLetterAdapter hands the tapped id to
        // JLetterShowTimeActivity, which decodes it as a drawable.
        JLetterArrayList = new ArrayList<Integer>(Arrays.asList(
                R.drawable.j_letter1,
                R.drawable.j_letter2,
                R.drawable.j_letter3,
                R.drawable.j_letter4,
                R.drawable.j_letter5,
                R.drawable.j_letter6,
                R.drawable.j_letter7,
                R.drawable.j_letter8,
                R.drawable.j_letter9,
                R.drawable.j_letter10,
                R.drawable.j_letter11,
                R.drawable.j_letter12,
                R.drawable.j_letter13,
                R.drawable.j_letter14,
                R.drawable.j_letter15,
                R.drawable.j_letter16,
                R.drawable.j_letter17,
                R.drawable.j_letter18,
                R.drawable.j_letter19,
                R.drawable.j_letter20
                ));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        JLetterRecyclerView.setLayoutManager(layoutManager);
        // The bundled wallpapers are shown first, before any card is tapped.
        AlphabetData();

        offlineC.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                AlphabetData();
            }
        });

        onlineC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWallciesFromJson();
            }
        });
    }

    /**
     * Each call makes a new adapter over the same drawable list, replacing whatever adapter the
     * grid had.
     */
    void AlphabetData(){
        JLetterAdapter = new JLetterAdapter(JLetterArrayList,this);
        JLetterRecyclerView.setAdapter(JLetterAdapter);

    }

    /**
     * Called only after the response has filled the list, so the new adapter sees every URL at
     * once.
     */
    void OnlineAlphabetData(){
        JLetterAdapterOnline = new JLetterAdapterOnline(JLetterLinksArrayList,this);
        JLetterRecyclerView.setAdapter(JLetterAdapterOnline);

    }

    private void getWallciesFromJson() {
        // A fresh list before the request is sent, so the online adapter, if still attached,
        // keeps showing its own list until the new one is attached.
        JLetterLinksArrayList = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        // A JVM system property named wallpapers.url overrides the address; otherwise the default
        // is used.
        String url = System.getProperty("wallpapers.url", "https://wallpapers.example/main/J_letter");

        // A new request queue is made for each tap and stopped once its request is answered.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Volley delivers this listener on the main thread, so the progress bar
                        // and toast can be touched here directly.
                        requestQueue.stop();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(JLetterGallery.this, "Please wait for the images to load", Toast.LENGTH_LONG).show();
                        try {
                            // The response must hold an array under "Wallpapers" whose entries
                            // read as strings; a three-entry array, for example, yields a
                            // three-cell grid. If the key is missing, the JSONException is only
                            // printed and the grid keeps its current adapter.
                            JSONArray jsonArray = response.getJSONArray("Wallpapers");
                            for (int i =0; i < jsonArray.length(); i++){
                                JLetterLinksArrayList.add(jsonArray.getString(i));

                            }
                            OnlineAlphabetData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a failure the new list stays empty and no online adapter is attached,
                        // so the grid keeps showing what it showed before the tap.
                        requestQueue.stop();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(JLetterGallery.this, "Unable to load wallpapers, check your Internet connection and try again", Toast.LENGTH_SHORT).show();
                    }
                } ){
                    @Override
                    public Map<String , String > getHeaders() throws AuthFailureError {
                        return super.getHeaders();
                    }
                };

        requestQueue.add(jsonObjectRequest);
    }
}
