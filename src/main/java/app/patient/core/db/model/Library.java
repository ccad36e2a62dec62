package app.patient.core.db.model;

import app.model.Shelf;

public class Library {
    public Shelf shelf;
}
