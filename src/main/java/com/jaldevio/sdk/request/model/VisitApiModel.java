/*
 * Network-side visit with the same four field names as the Realm visit. Mappings are held in a
 * plain List of VisitMappingApiModel, and the final getters and setters touch the public fields
 * directly.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public final class VisitApiModel {

    /**
     * Id and Name start as empty strings, but Mappings has no initializer and stays null until it
     * is set.
     */
    public String Id = "";
    public List<VisitMappingApiModel> Mappings;
    public String Name = "";
    public int Order;

    public final String getId() {
        return Id;
    }

    public final List<VisitMappingApiModel> getMappings() {
        return Mappings;
    }

    public final String getName() {
        return Name;
    }

    public final int getOrder() {
        return Order;
    }

    public final void setId(String id) {
        Id = id;
    }

    public final void setMappings(List<VisitMappingApiModel> mappings) {
        Mappings = mappings;
    }

    public final void setName(String name) {
        Name = name;
    }

    public final void setOrder(int order) {
        Order = order;
    }
}
