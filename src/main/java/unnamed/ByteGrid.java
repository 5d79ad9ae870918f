/*
 * Holds a fixed-size byte grid stored as rows indexed [y][x]. Setters take booleans, bytes or
 * ints, and the text dump shows cells of 1 and 0 and leaves all other values blank.
 */
package unnamed;

import java.util.Arrays;

public final class ByteGrid
{
	private final int width;
	private final int height;
	/**
	 * Row-major: the outer index is y, so each inner array is one row of width cells.
	 */
	private final byte[][] cells;
	public ByteGrid(int width, int height)
	{
		cells = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	public void clear(byte data)
	{
		for (byte[] a : cells)
		{
			Arrays.fill(a, data);
		}
	}
	public byte get(int x, int y)
	{
		return cells[y][x];
	}
	/**
	 * Returns the backing rows themselves, so writes through the result change this grid.
	 */
	public byte[][] getArray()
	{
		return cells;
	}
	public int getHeight()
	{
		return height;
	}
	public int getWidth()
	{
		return width;
	}
    public void set(int x, int y, boolean data)
	{ 
		cells[y][x] = (byte) (data ? 1 : 0);
	}
    public void set(int x, int y, byte data)
	{ 
		cells[y][x] = data;
	}
	@Override
	public String toString()
	{
		StringBuilder builder=new StringBuilder(width*2*height+2);
		for(int y=0;y<height;y++)
		{
			byte[] a=cells[y];
			for(int x=0;x<width;x++)
			{
				switch(a[x])
				{
					case 1:
						builder.append(" 1");
						break;
					case 0:
						builder.append(" 0");
						break;
					default:
						builder.append("  ");
				}
			}
			builder.append('\n');
		}
		return builder.toString();
	}
	/**
	 * The cast keeps only the low eight bits, so 257 is stored as 1 and 255 as -1.
	 */
	public void set(int x, int y, int data)
	{ 
		cells[y][x] = (byte) data;
	}
}
