package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import co.brivedex.shoppingapp.Models.BaseModel.SideFeatures;

import f.b.c.f_2;

import java.util.List;

public class SideFeatureConverter {

    /**
     * The anonymous subclass keeps the generic List type, so elements convert as SideFeatures
     * rather than as raw maps.
     */
    public String toJson(List<SideFeatures> featuresList){
        return new f_2().s(featuresList, new f.b.c.y.a<List<SideFeatures>>(){}.e());
    }

    public List<SideFeatures> fromJson(String jsonFeatures){
        return (List<SideFeatures>) new f_2().j(jsonFeatures, new f.b.c.y.a<List<SideFeatures>>(){}.e());
    }

}
