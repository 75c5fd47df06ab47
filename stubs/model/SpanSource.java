// Stand-in for the layout state that SpanState reads its mode and values from.
package model;

public class SpanSource {
    public boolean forcesModeThree;
    public boolean forcesModeTwo;
    public boolean forcesModeZero;
    public int firstValue;
    public int secondValue;
}
