/*
 * Turns a SideFeatures list into JSON text with Gson and back again, using a TypeToken so the
 * list's element type survives erasure. A new Gson is built on every call.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import co.brivedex.shoppingapp.Models.BaseModel.SideFeatures;

import com.google.gson.Gson;

import java.util.List;

public class SideFeatureConverter {

    public String toJson(List<SideFeatures> featuresList){
        return new Gson().toJson(featuresList, new com.google.gson.reflect.TypeToken<List<SideFeatures>>(){}.getType());
    }

    public List<SideFeatures> fromJson(String jsonFeatures){
        return (List<SideFeatures>) new Gson().fromJson(jsonFeatures, new com.google.gson.reflect.TypeToken<List<SideFeatures>>(){}.getType());
    }

}
