package c;

// Stand-in for the static-reset registry under its other name.
public class NHQuyet extends Static {
}
