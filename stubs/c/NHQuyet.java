package c;

// Stand-in for the static-reset registry under its other name: the same as Static.
public class NHQuyet extends Static {
}
