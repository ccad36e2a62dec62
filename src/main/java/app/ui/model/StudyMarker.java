package app.ui.model;

/**
 * Declares no methods, so implementing it adds no obligations to a class.
 */
public interface StudyMarker
{
    //marker interface
}
