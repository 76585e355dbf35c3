package app.menu.pester;

/**
 * Entry point of PesterDialogFragment (Hilt's generated fragment injector interface); the fragment
 * component implements it, and BaseHiltFragment casts generatedComponent() to it on attach.
 */
public interface PesterEntryPoint {}
