package in.cdac.ners.client.v2.utils;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

public class CircularQueue<T> implements  Serializable{
	private static final long serialVersionUID = -6680032541434466177L;
	private Vector<T> componentsList;
	private int currentIndex = -1;

	public CircularQueue() {
		componentsList = new Vector<T>();
	}

	public CircularQueue(int initialCapacity) {
		componentsList = new Vector<T>(initialCapacity);
	}

	public CircularQueue(int initialCapacity, int capacityIncrement) {
		componentsList = new Vector<T>(initialCapacity, capacityIncrement);
	}

	public CircularQueue(Collection<? extends T> c) {
		componentsList = new Vector<T>(c);
	}

	/**
	 * This will add Object into circular queue and notify to waiting thread
	 * 
	 * @param t
	 * @return return true if added successfully
	 */
	public synchronized boolean add(T t) {
		try {
			return componentsList.add(t);
		} finally {
			notifyAll();
		}
	}

	/**
	 * return the object at particular location
	 * 
	 * @param location
	 * @return if location is valid object otherwise return null
	 */
	public synchronized T get(int location) {
		try {
			if (location >= 0 && location < componentsList.size()) {
				this.currentIndex = location;
				return componentsList.get(location);
			} else
				return null;
		} finally {
			notifyAll();
		}
	}

	/**
	 * Set the values at location
	 * 
	 * @param location
	 * @param value
	 */
	public synchronized void set(int location, T value) {

		try {
			if (location >= 0 && location < componentsList.size()) {
				componentsList.set(location, value);
			}
		} finally {
			notifyAll();
		}

	}

	/**
	 * This will return the object which is next to current
	 * 
	 * @return Object if no object available then return null
	 */
	public synchronized T getNext() {

		try {
			if (componentsList.isEmpty()) {
				return null;
			}
			if (currentIndex >= 0) {
				if ((currentIndex + 1) < componentsList.size())
					currentIndex++;
				else
					currentIndex = 0;
			} else {
				currentIndex = 0;
			}
			return componentsList.get(currentIndex);
		} finally {
			notifyAll();
		}
	}

	public int size() {
		return componentsList.size();
	}

	public synchronized int indexOf(T value) {
		try {
			return componentsList.indexOf(value);
		} finally {
			notifyAll();
		}
	}

	public synchronized void clear() {
		try {
			componentsList.clear();
		} finally {
			notifyAll();
		}
	}

	public synchronized boolean contains(T value) {
		try {
			return componentsList.contains(value);
		} finally {
			notifyAll();
		}
	}

	public synchronized T remove(T value) {
		try {
			if (componentsList.contains(value)) {
				return componentsList.remove(componentsList.indexOf(value));
			} else {
				return null;
			}
		} finally {
			notifyAll();
		}
	}

	public synchronized boolean isEmpty() {

		try {
			return componentsList.isEmpty();
		} finally {
			notifyAll();
		}
	}

}
